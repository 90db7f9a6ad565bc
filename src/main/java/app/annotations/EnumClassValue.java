/*
 * Annotation that ties a type to an enum class; it is kept in class files but cannot be read
 * through reflection at run time.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumClassValue {
    Class<? extends Enum<?>> value();
}
