/*
 * Runtime-retained annotation, usable only on annotation types, that holds an array of
 * AnnotationTarget values; it carries ApiMarker and also annotates itself.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the targets an annotation class may be applied to.
 */
@ApiMarker
@AllowedTargets(
        allowedTargets = {
                AnnotationTarget.ANNOTATION_CLASS
        }
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AllowedTargets {
  public AnnotationTarget[] allowedTargets();
}
