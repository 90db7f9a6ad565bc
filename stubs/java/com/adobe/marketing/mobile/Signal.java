// Stand-in for the Adobe mobile SDK's Signal extension (the Adobe SDK is not served here): b()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Signal {
    private Signal() {
    }

    public static void b() {
        MobileCore.registerExtension("Signal");
    }
}
