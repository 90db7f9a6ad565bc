/*
 * Holds Spain's international dial code, stored with its leading plus sign.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class PhonePrefixes {

  @NotNull
  public static final PhonePrefixes INSTANCE = new PhonePrefixes();

  @NotNull
  public static final String SPAIN_DIAL_CODE = "+34";

  private PhonePrefixes() {}
}
