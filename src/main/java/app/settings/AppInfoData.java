/*
 * Immutable record of an app's identity, version and build details, passed around as one value.
 * The constructor stores every argument as given, with no checks, so any reference field may be
 * null.
 */
package app.settings;

import com.google.firebase.crashlytics.internal.common.x_2;

public class AppInfoData {
    public final String appId;
    public final String versionCode;
    public final String versionName;

    public final String installationId;
    public final x_2 buildInfo;
    public final String developerId;

    public final String displayVersion;
    public final String packageName;
    /**
     * Stored as a raw int; nothing here limits its range.
     */
    public final int sourceType;

    public AppInfoData(
            String appId,
            String versionCode,
            String versionName,
            String installationId,
            x_2 buildInfo,
            String developerId,
            String displayVersion,
            String packageName,
            int sourceType) {
        this.appId = appId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installationId = installationId;
        this.buildInfo = buildInfo;
        this.developerId = developerId;
        this.displayVersion = displayVersion;
        this.packageName = packageName;
        this.sourceType = sourceType;
    }
}
