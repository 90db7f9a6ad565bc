/*
 * Declares an empty annotation kept at runtime and included in generated docs, tagged with
 * BaseViewModel and with Targets listing fields, methods and parameters.
 */
package annotations2;

import base.BaseViewModel;

import meta.Targets;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BaseViewModel
@Targets(value={ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Marker {
}
