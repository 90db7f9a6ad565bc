/*
 * Fixed string codes, flags and a version string, plus one static boolean that can be changed at
 * runtime.
 */
package app.res3;

public class SdkConstants {
    public static final String FLAG_OFF = "0";
    public static final String FLAG_TWO = "2";
    public static final String FLAG_THREE = "3";
    public static final String FLAG_ON = "1";
    /**
     * Not final, unlike the rest: any code can reassign it, and the new value is seen across the
     * process. It starts as true.
     */
    public static boolean ENABLED = true;

    public static final String TYPE_A = "A";
    public static final String CODE_PAYMENT_STARTED = "5548";
    /**
     * Same value as FLAG_OFF, so an equals check cannot tell the two apart.
     */
    public static final String STATUS_ZERO = "0";
    public static final String CODE_PAYMENT_PENDING = "5550";
    public static final String TYPE_T = "T";
    public static final String TYPE_R = "R";
    public static final String TYPE_D = "D";
    public static final String CODE_PAYMENT_TYPE = "78";
    public static final String WITH_REFERRER = "withRefererence";
    public static final String TYPE_P = "P";
    public static final String CODE_PAYMENT_DONE = "5551";
    public static final String SEVEN = "7";
    /**
     * Lower-case, so a case-sensitive comparison with "Z" fails.
     */
    public static final String TYPE_Z = "z";
    /**
     * Same value as FLAG_ON; either constant matches the same input.
     */
    public static  final String FLAG_ONE = "1";
    public  static final String REQUIRED ="REQUIRED";
    public static final String SDK_VERSION = "2.3.0";
}
