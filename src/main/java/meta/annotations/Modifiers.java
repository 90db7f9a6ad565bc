/*
 * Meta-annotation for annotation types, applied by FinalVar and ModifierRule, holding modifier
 * names as ModifierKind values; the deprecated value() holds javax.lang.model Modifier constants,
 * and both arrays default to empty.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface Modifiers {
    ModifierKind[] modifier() default {};

    @Deprecated
    Modifier[] value() default {};
}
