// Stand-in for the Adobe mobile SDK's UserProfile extension (the Adobe SDK is not served here): c()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void c() {
        MobileCore.registerExtension("UserProfile");
    }
}
