/*
 * Holds two-letter country code strings for Spain and Portugal. The private constructor leaves
 * INSTANCE as the only object.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class CountryCodes {

  @NotNull
  public static final CountryCodes INSTANCE = new CountryCodes();

  @NotNull
  public static final String COUNTRY_ES = "ES";

  @NotNull
  public static final String COUNTRY_PT = "PT";

  private CountryCodes() {}
}
