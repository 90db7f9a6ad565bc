/*
 * Runtime-visible field annotation with two optional string elements, value and name, which
 * reflection can read from annotated fields.
 */
package app.serial.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // Ficheiro .class
@Target({ElementType.FIELD}) // Valor anotável
@Inherited
public @interface AliasedField {
    String value() default "";

    String name() default "";
}
