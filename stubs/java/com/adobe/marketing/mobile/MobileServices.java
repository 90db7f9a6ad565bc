// Stand-in for the Adobe mobile SDK's MobileServices extension (the Adobe SDK is not served here): c()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class MobileServices {
    private MobileServices() {
    }

    public static void c() {
        MobileCore.registerExtension("MobileServices");
    }
}
