// Stand-in for the Adobe mobile SDK's Assurance extension (the Adobe SDK is not served here): b()
// registers it with MobileCore.
package com.adobe.marketing.mobile;

public final class Assurance {
    private Assurance() {
    }

    public static void b() {
        MobileCore.registerExtension("Assurance");
    }
}
