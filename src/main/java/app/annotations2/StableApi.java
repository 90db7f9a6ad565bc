/*
 * Runtime-retained marker with no members, restricted by @Target to annotation types and listing
 * ANNOTATION_CLASS as its only allowed target.
 */
package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTargets(
        allowedTargets = {
                AnnotationTarget.ANNOTATION_CLASS
        }
)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface StableApi {
}
