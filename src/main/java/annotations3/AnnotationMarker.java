/*
 * Documented marker that may be placed only on other annotation types; with no retention given, it
 * is not visible through reflection at runtime.
 */
package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationMarker {
}
