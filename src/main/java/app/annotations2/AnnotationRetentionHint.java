/*
 * Runtime-visible annotation for annotation types that holds one AnnotationRetention value, which
 * falls back to RUNTIME when it is left unset.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface AnnotationRetentionHint {
    public AnnotationRetention value() default AnnotationRetention.RUNTIME;
}
