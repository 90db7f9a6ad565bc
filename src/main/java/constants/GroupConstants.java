/*
 * Holds the mode values 0, 1 and 2 as int constants, plus a nested source-only annotation, all
 * restricted to the library group; the private constructor prevents instances.
 */
package constants;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class GroupConstants {
    public static final int MODE_FIRST = 1;
    public static final int MODE_NONE = 0;
    public static final int MODE_SECOND = 2;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public @interface LibraryOnly {
    }

    private GroupConstants() {
    }
}
