/*
 * A deprecated, documented annotation with no elements, applicable only to types.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Deprecated
@Target(ElementType.TYPE)
public @interface LegacyTypeMarker {

}
