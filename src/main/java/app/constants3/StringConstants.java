/*
 * Shared empty and one-character string literals marked @NotNull, so callers can use them as
 * non-null without checking them.
 */
package app.constants3;

import org.jetbrains.annotations.NotNull;

/**
 * Constantes de texto reutilizables.
 */
public final class StringConstants {

    @NotNull
    public static final String EMPTY = "";

    @NotNull
    public static final String SPACE = " ";

    @NotNull
    public static final String DASH = "-";

    @NotNull
    public static final String SLASH = "/";

    @NotNull
    public static final String DOT = ".";
}
