/*
 * Maps an input C to an S through b; a and c return c0_2 values.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;

import org.kodein.di.c0_2;

public interface g_2<C, S> {
  @NotNull
  c0_2<? super C> a();

  S b(C input);

  @NotNull
  c0_2<? super S> c();
}
