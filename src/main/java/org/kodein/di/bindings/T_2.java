/*
 * Exposes a single context value of type C.
 */
package org.kodein.di.bindings;

public interface T_2<C> {
  C getContext();
}
