/*
 * Holds shared constants: an empty string and a nested group of int option flags.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class CommonConstants {

  /**
   * INSTANCE is the only instance because the constructor is private. The constants themselves are
   * static and need no instance.
   */
  @NotNull
  public static final CommonConstants INSTANCE = new CommonConstants();

  @NotNull
  public static final String EMPTY = "";

  private CommonConstants() {}

  public static final class StatusFlags {

    @NotNull
    public static final StatusFlags INSTANCE = new StatusFlags();

    public static final int OPTION_NONE = 0;

    public static final int OPTION_FIRST = 1;

    public static final int OPTION_SECOND = 1;

    private StatusFlags() {}
  }
}
