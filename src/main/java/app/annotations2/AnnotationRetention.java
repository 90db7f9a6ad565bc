/*
 * Enum of three retention levels; getEntries returns a list that is built once from values() when
 * the class initializes.
 */
package app.annotations2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Annotation retention.
 */
public enum AnnotationRetention {
  SOURCE,

  BINARY,

  RUNTIME;

  @NotNull
  public static EnumEntries<AnnotationRetention> getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
