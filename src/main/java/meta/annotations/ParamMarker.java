/*
 * Documented, element-free parameter marker with CLASS retention, so it is recorded in bytecode
 * but cannot be read reflectively.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface ParamMarker {
}
