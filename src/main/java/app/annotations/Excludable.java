/*
 * Annotations kept in class files only. Excludable and ExcludableType go on types, and ExcludeRule
 * goes on types or methods to list annotation classes.
 */
package app.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Excludable {

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface ExcludableType {

    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    public @interface ExcludeRule {
        // Defaults to an empty array, so a bare ExcludeRule lists no annotation.
        Class<? extends Annotation>[] exclude() default {};
    }
}
