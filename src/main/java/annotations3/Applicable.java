/*
 * Runtime-visible, documented marker for annotation types that records one class.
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
public @interface Applicable {
    /**
     * When the element is omitted, Object.class is returned.
     */
    Class<?> applicableTo() default Object.class;
}
