// Stand-in for the Adobe mobile SDK's Analytics extension (the Adobe SDK is not served here): h()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void h() {
        MobileCore.registerExtension("Analytics");
    }
}
