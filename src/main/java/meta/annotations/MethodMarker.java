/*
 * Documented method marker with no elements; with no @Retention it is CLASS-level, so runtime
 * reflection never sees it.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
public @interface MethodMarker {
}
