/*
 * Declares device lookups: model, platform, a Context-based device id and a boolean check per
 * String key.
 */
package app.bridge;

import android.content.Context;

public interface DeviceInfoProvider {
    boolean isAllowed(String key);
    String getModel();
    String getDeviceId(Context ctx);
    String getPlatform();
}
