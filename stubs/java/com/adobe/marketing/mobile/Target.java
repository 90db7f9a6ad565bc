// Stand-in for the Adobe mobile SDK's Target extension (the Adobe SDK is not served here): k()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Target {
    private Target() {
    }

    public static void k() {
        MobileCore.registerExtension("Target");
    }
}
