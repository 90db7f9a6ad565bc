/*
 * Enum of fifteen annotation target kinds; getEntries returns a list that is built once from
 * values() during class initialization.
 */
package app.annotations2;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotation target.
 */
public enum AnnotationTarget {
  CLASS,

  ANNOTATION_CLASS,

  TYPE_PARAMETER,

  PROPERTY,

  FIELD,

  LOCAL_VARIABLE,

  VALUE_PARAMETER,

  CONSTRUCTOR,

  FUNCTION,

  PROPERTY_GETTER,

  PROPERTY_SETTER,

  TYPE,

  EXPRESSION,

  FILE,

  /**
   * Declared last, so its ordinal is 14; inserting a constant above it would shift this ordinal
   * and every one that follows.
   */
  @SinceKotlin(version = "1.1")
  TYPEALIAS;

  @NotNull
  public static EnumEntries<AnnotationTarget> getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
