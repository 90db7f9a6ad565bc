/*
 * Marker annotation for fields, kept at runtime so reflection can find it, and itself tagged with
 * the FINAL modifier kind.
 */
package app.agent.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import modifiers.Modifiers;
import modifiers.ModifierKind;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Modifiers(modifier = ModifierKind.FINAL)
public @interface FinalField {

}
