/*
 * Empty marker annotation, kept at runtime for reflection and listed in generated Javadoc.
 */
package app.annotation.documented;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedDocumented {
}
