/*
 * Cannot be instantiated: its only constructor is private and empty.
 */
package com.dravino.launchkit;

public final class LaunchKitHelpers {
  private LaunchKitHelpers() {
    // Noop
  }
}
