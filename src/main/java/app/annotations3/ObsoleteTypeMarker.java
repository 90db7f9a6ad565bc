/*
 * Same shape as LegacyTypeMarker: deprecated, documented, with no elements, and limited to types.
 */
package app.annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Deprecated
@Target(ElementType.TYPE)
public @interface ObsoleteTypeMarker {

}
