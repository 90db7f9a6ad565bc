/*
 * Runtime-retained field marker without elements; reflection can report only whether a field
 * carries it.
 */
package app.serial.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // Ficheiro .class
@Target({ElementType.FIELD}) // Valor anotável
public @interface FieldPresenceMarker {
}
