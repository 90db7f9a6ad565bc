package app.annotation.target;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker for types, fields, methods and constructors, itself tagged with ElementMarker.
 */
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@app.annotation.meta.ElementMarker
public @interface MemberTarget {
}
