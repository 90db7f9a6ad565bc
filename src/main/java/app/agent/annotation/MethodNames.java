/*
 * Deprecated method annotation holding a string array, with the same class-file retention and
 * method target as MethodAliases.
 */
package app.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodNames {

    String[] value();

}
