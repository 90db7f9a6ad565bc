/*
 * Holds one string for a field or method; recorded in class files but not readable through
 * reflection at runtime.
 */
package app.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface LookupName {

    String value();

}
