/*
 * Joins two strings by plain concatenation; a null operand becomes the text "null".
 */
package com.oracle.cx.mobilesdk;

public abstract class StringUtils {
    public static String concat(String a, String b) {
        return a + b;
    }
}
