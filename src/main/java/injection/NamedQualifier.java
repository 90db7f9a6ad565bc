/*
 * Runtime annotation that carries QualifierMarker, so reflection can find it as part of that
 * marked group.
 */
package injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@QualifierMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedQualifier {
}
