/*
 * Holds printf-style decimal patterns in the nested DecimalFormats class.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class FormatStrings {

  @NotNull
  public static final FormatStrings INSTANCE = new FormatStrings();

  private FormatStrings() {}

  public static final class DecimalFormats {

    @NotNull
    public static final DecimalFormats INSTANCE = new DecimalFormats();

    /**
     * With String.format, 3.14159 becomes "3.1" here and "3.14" under TWO_DECIMALS. The decimal
     * separator follows the default locale, so a Spanish locale yields "3,1".
     */
    @NotNull
    public static final String ONE_DECIMAL = "%.1f";

    @NotNull
    public static final String TWO_DECIMALS = "%.2f";

    private DecimalFormats() {}
  }
}
