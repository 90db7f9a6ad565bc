/*
 * Groups constants for checking identity numbers: a check-letter table with its modulus, prefix
 * letters paired with digit strings, numeric option values, and regular expressions for passwords,
 * PINs, phones, NIE, DNI and e-mail. Each nested class holds constants behind a private
 * constructor with a single INSTANCE.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class IdValidation {

  @NotNull
  public static final IdValidation INSTANCE = new IdValidation();

  private IdValidation() {}

  public static final class NifValidation {

    @NotNull
    public static final NifValidation INSTANCE = new NifValidation();

    /**
     * The table's 23 entries match MODULUS, so any remainder of a non-negative number divided by
     * 23 (0 to 22) is a valid index. For example, 12345678 % 23 = 14, which picks "Z".
     */
    @NotNull
    private static final String[] CHECK_LETTERS = {
      "T", "R", "W", "A", "G", "M", "Y", "F", "P", "D", "X", "B", "N", "J", "Z", "S", "Q", "V", "H", "L", "C", "K", "E"
    };

    public static final int MODULUS = 23;

    public static final int MIN_INDEX = 0;

    /**
     * MAX_LENGTH equals the eight digits DNI_PATTERN requires, and also the length of an NIE's
     * prefix letter plus its seven digits.
     */
    public static final int MAX_LENGTH = 8;

    @NotNull
    public static final String EMPTY_CHAR = "";

    @NotNull
    public static final String X_PREFIX = "X";

    @NotNull
    public static final String ZERO = "0";

    @NotNull
    public static final String Y_PREFIX = "Y";

    @NotNull
    public static final String ONE = "1";

    @NotNull
    public static final String Z_PREFIX = "Z";

    @NotNull
    public static final String TWO = "2";

    private NifValidation() {}

    @NotNull
    public final String[] getCheckLetters() {
      return CHECK_LETTERS;
    }
  }

  public static final class IdValidationOptions {

    @NotNull
    public static final IdValidationOptions INSTANCE = new IdValidationOptions();

    public static final int FIRST_TYPE = 0;

    public static final int SECOND_TYPE = 1;

    public static final int THIRD_TYPE = 2;

    public static final int MAX_TEN = 10;

    public static final int ZERO_VALUE = 0;

    public static final int TWO_VALUE = 2;

    public static final int ZERO_ALT = 0;

    public static final int ONE_VALUE = 1;

    public static final int TWO_ALT = 2;

    public static final int MAX_NINE = 9;

    private IdValidationOptions() {}
  }

  public static final class RegexPatterns {

    @NotNull
    public static final RegexPatterns INSTANCE = new RegexPatterns();

    /**
     * Lookaheads require at least one lowercase letter, one uppercase letter and one digit. The
     * whole string must be 8 to 16 characters drawn from letters, digits and the listed symbols,
     * so "Abcdef12" matches and "abcdef12" fails.
     */
    @NotNull
    public static final String PASSWORD_PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d$\u20ac\\[\\]<>@#&*\u00bf?\u00a1!|\\/\\\\\\-_]{8,16}$";

    @NotNull
    public static final String PIN_PATTERN = "^[0-9]{4,15}$";

    /**
     * The pattern needs exactly nine characters: one from the class [6,7] followed by eight
     * digits, so "612345678" matches.
     */
    @NotNull
    public static final String PHONE_PATTERN = "^[6,7]{1}[0-9]{8}$";

    @NotNull
    public static final String NIE_PATTERN = "^[XxYyZz]{1}[0-9]{7}[a-zA-Z]{1}$";

    @NotNull
    public static final String DNI_PATTERN = "^\\d{8}[a-zA-Z]{1}$";

    /**
     * The pattern has no ^ or $ anchors, so String.matches checks the whole input while
     * Matcher.find accepts an address inside longer text.
     */
    @NotNull
    public static final String EMAIL_PATTERN = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";

    @NotNull
    public static final String ACCENTED_CHARS = "a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ";

    @NotNull
    public static final String DIGITS = "0123456789";

    @NotNull
    public static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private RegexPatterns() {}
  }
}
