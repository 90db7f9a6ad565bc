/*
 * Implements SdkVersion by returning the running device's Android API level from
 * Build.VERSION.SDK_INT.
 */
package app.agent.support;

import android.os.Build;

public class AndroidSdkVersion implements SdkVersion {

    @Override
    public int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

}
