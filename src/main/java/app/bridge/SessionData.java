/*
 * Declares session accessors on top of DeviceInfoProvider, so any implementation must also supply
 * its four device methods.
 */
package app.bridge;

import java.util.Map;

public interface SessionData extends DeviceInfoProvider {
    void setToken(String t);
    boolean isExpired();
    String getUserId();
    String getSessionToken();
    String[] getScopes();
    int getRetryCount();
    double getScore();
    String getValue();
    Map getAttributes();
}
