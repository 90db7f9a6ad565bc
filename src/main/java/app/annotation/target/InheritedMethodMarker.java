/*
 * Empty marker for methods and constructors, kept in class files but not visible to reflection at
 * runtime.
 */
package app.annotation.target;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR}) // Especificar onde aplicar
public @interface InheritedMethodMarker {
}
