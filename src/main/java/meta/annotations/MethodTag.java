/*
 * Documented, element-free marker allowed on both constructors and methods; with no @Retention it
 * stays CLASS-level.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface MethodTag {
}
