package meta.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Meta-annotation that marks an annotation type as a marker.
 */
@Target(ElementType.ANNOTATION_TYPE)
public @interface MarkerAnnotation {
}
