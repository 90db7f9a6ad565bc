/*
 * Deprecated method annotation holding a string array, kept in class files only and so not visible
 * to reflection.
 */
package app.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodAliases {

    String[] value();

}
