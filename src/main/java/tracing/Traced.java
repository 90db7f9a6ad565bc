/*
 * Runtime marker for types, with two nested method-level annotations: Trace, which carries a name
 * and an inline flag, and Ignored, which is a bare marker.
 */
package tracing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Traced {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Trace {
        String name() default "";

        boolean inline() default false;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Ignored {
    }
}
