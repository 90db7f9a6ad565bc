/*
 * Holds three int defaults for type, kind and state, each set to 0, behind a private constructor.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class DefaultValues {

  @NotNull
  public static final DefaultValues INSTANCE = new DefaultValues();

  public static final int DEFAULT_TYPE = 0;

  public static final int DEFAULT_KIND = 0;

  public static final int DEFAULT_STATE = 0;

  private DefaultValues() {}
}
