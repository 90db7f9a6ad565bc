// Stand-in for the Adobe mobile SDK's Lifecycle extension (the Adobe SDK is not served here): b()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void b() {
        MobileCore.registerExtension("Lifecycle");
    }
}
