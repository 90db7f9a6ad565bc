/*
 * Appends e's message to the caller's builder, which stays changed, and returns all its text.
 */
package app.text4;

public abstract class ExceptionText {

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }
}
