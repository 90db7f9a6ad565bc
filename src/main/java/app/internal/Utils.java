package app.internal;

/**
 * Declares no members, and the private constructor means no instance is ever created.
 */
public final class Utils {
  // Disable class instantiation
  private Utils() {}
}
