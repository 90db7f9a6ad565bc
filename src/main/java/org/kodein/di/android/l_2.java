/*
 * Declares a final class with no members that only its own code can instantiate.
 */
package org.kodein.di.android;

public final class l_2 {
  private l_2() {
  }
}
