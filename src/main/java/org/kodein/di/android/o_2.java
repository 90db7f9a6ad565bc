/*
 * Declares one private string constant and nothing else.
 */
package org.kodein.di.android;

public final class o_2 {
  private static final String a = "org.kodein.android.ActivityRetainedScope.RetainedScopeFragment";

}
