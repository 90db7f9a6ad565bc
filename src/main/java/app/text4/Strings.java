/*
 * Joins two strings; a null first argument throws NullPointerException, a null second appends
 * "null".
 */
package app.text4;

public abstract class Strings {

    public static String concatStrings(String str1, String str2) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        return sb.toString();
    }
}
