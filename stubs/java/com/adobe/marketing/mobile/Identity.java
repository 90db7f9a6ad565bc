// Stand-in for the Adobe mobile SDK's Identity extension (the Adobe SDK is not served here): f()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void f() {
        MobileCore.registerExtension("Identity");
    }
}
