/*
 * Runtime field annotation holding one optional string, value; this type is separate from Gson's
 * SerializedName annotation.
 */
package app.serial.mapping;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) // Ficheiro .class
@Target({ElementType.FIELD}) // Valor anotável
public @interface SerializedName {
    String value() default "";
}
