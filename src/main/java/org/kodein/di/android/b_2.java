/*
 * Holds only compile-time constants: a false flag, the package name twice (one deprecated), a
 * "release" string, and further string and int values.
 */
package org.kodein.di.android;

public final class b_2 {
  public static final boolean a = false;
  public static final String b = "org.kodein.di.android";
  @Deprecated
  public static final String c = "org.kodein.di.android";
  public static final String d = "release";
  public static final String e = "";
  public static final int f = -1;
  public static final String g = "";
}
