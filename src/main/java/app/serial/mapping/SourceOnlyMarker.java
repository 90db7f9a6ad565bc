/*
 * Marker for types, constructors and methods that the compiler discards, so neither class files
 * nor reflection see it.
 */
package app.serial.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD}) // Valores anotáveis
public @interface SourceOnlyMarker {
}
