/*
 * Describes, for a method or constructor, a required replacement string plus optional import and
 * static-import lists; the default CLASS retention hides it from runtime reflection.
 */
package meta.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Substitution {
	public String[] imports() default {};
	public String[] staticImports() default {};
	public String replacement();
}
