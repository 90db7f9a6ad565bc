/*
 * An annotation with no elements for types and packages. CLASS retention records it in class files
 * but keeps it from reflection at runtime, and it carries ElementMarker plus Targeted listing
 * METHOD and PARAMETER.
 */
package app.annotations3;

import annotations3.Targeted;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Targeted(value = {ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@ElementMarker
public @interface PackageAnnotation {

}
