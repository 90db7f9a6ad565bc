/*
 * Runtime annotation that carries ScopeMarker and has one optional string element.
 */
package injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ScopeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Qualifier {
    String value() default "";
}
