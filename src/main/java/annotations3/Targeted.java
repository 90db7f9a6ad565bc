/*
 * Runtime-visible marker for annotation types that lists ElementType kinds.
 */
package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Targeted {
    /**
     * Omitting the element yields an empty array.
     */
    ElementType[] value() default {};
}
