/*
 * Declares one method that turns a NoArgAction producing T into a v_2<T>.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;

import functions.NoArgAction;

public interface u_2 {
  @NotNull
  <T> v_2<T> a(@NotNull NoArgAction<? extends T> value);
}
