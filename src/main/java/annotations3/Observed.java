/*
 * Documented marker annotation kept at runtime, with no target restriction.
 */
package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Observed {
}
