/*
 * A runtime annotation for fields only, with separate serialize and deserialize switches. Both
 * switches are true unless set, so each must be turned off explicitly.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializationOptions {

    boolean serialize() default true;
    boolean deserialize() default true;
}
