/*
 * CLASS-retained method marker whose @Modifiers meta-annotation lists PUBLIC, PRIVATE, STATIC and
 * FINAL, so every method marked with it shares that one set.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@Modifiers(modifier = {
        ModifierKind.PUBLIC,
        ModifierKind.PRIVATE,
        ModifierKind.STATIC,
        ModifierKind.FINAL
})
public @interface ModifierRule {
}
