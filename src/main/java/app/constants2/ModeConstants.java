/*
 * Holds three distinct int modes, 0, 1 and 2, so a switch can branch on each one. INSTANCE is the
 * only object.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class ModeConstants {

  @NotNull
  public static final ModeConstants INSTANCE = new ModeConstants();

  public static final int MODE_NONE = 0;

  public static final int MODE_FIRST = 1;

  public static final int MODE_SECOND = 2;

  private ModeConstants() {}
}
