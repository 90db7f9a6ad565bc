/*
 * Holds one static no-op method marked with SinceKotlin naming version 1.6.
 */
package app.compat;

import kotlin.SinceKotlin;

public final class KotlinCompat {

    @SinceKotlin(version = "1.6")
    public static void legacyApi() { }
}
