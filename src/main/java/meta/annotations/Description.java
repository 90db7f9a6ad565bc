/*
 * Required text label for methods and constructors; with no @Retention it defaults to CLASS, so
 * runtime reflection cannot see it.
 */
package meta.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Description {
    String value();
}
