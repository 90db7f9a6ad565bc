/*
 * Holds MIME type strings for PDF, Word, Excel and pkpass files, usable as content types. The
 * private constructor leaves INSTANCE as the only object.
 */
package app.constants2;

import org.jetbrains.annotations.NotNull;

public final class MimeTypes {

  @NotNull
  public static final MimeTypes INSTANCE = new MimeTypes();

  @NotNull
  public static final String MIME_PDF = "application/pdf";

  @NotNull
  public static final String MIME_DOC = "application/msword";

  @NotNull
  public static final String MIME_EXCEL = "application/vnd.ms-excel";

  @NotNull
  public static final String MIME_PKPASS = "application/pkpass";

  private MimeTypes() {}
}
