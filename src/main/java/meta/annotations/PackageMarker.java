/*
 * Marker for package declarations, which are written in package-info.java; CLASS retention keeps
 * it out of runtime reflection.
 */
package meta.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface PackageMarker {
}
