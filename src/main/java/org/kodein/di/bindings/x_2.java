/*
 * Declares a single close method that takes no arguments and returns nothing.
 */
package org.kodein.di.bindings;

public interface x_2 {
  void close();
}
