/*
 * A runtime annotation for types and fields that names a required class, with nullSafe true unless
 * it is set.
 */
package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {

    Class<?> value();

    boolean nullSafe() default true;
}
