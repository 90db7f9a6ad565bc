/*
 * Appends first, the separator and second to the given builder and returns that same builder for
 * chaining. For example, "a", ':' and "b" append "a:b", and a null string appends "null".
 */
package app.text5;

public final class StringBuilderUtil {

    public static StringBuilder appendWithSeparator(final StringBuilder builder,
                                                    final String first,
                                                    final char separator,
                                                    final String second) {
        return builder
                .append(first)
                .append(separator)
                .append(second);
    }

}
