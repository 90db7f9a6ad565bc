/*
 * Empty marker for types, fields, methods and constructors, itself tagged with ElementMarker, with
 * default class-file retention.
 */
package app.annotation.target;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@app.annotations3.ElementMarker
public @interface MemberTarget {
}
