/*
 * Runtime-retained marker for fields, parameters and local variables that carries a @Modifiers
 * meta-annotation naming FINAL; marks on local variables are never stored in the class file,
 * whatever the retention.
 */
package meta.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@Modifiers(modifier = ModifierKind.FINAL)
public @interface FinalVar {
}
