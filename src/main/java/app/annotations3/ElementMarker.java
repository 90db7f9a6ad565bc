/*
 * Declares a documented marker annotation, itself tagged with MarkerAnnotation, allowed on types,
 * fields, methods and constructors.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.annotations.MarkerAnnotation;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@MarkerAnnotation
public @interface ElementMarker {

}
