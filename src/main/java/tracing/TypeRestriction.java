/*
 * Runtime marker for annotation types that lists allowed classes; the list is empty by default.
 */
package tracing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeRestriction {
    Class<?>[] allowedTypes() default {};
}
