/*
 * Declares one method that builds a Function1 from A to T out of a source and a base factory.
 */
package org.kodein.di.bindings;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import org.kodein.di.Kodein;

public interface c_2<C, A, T> {
  @NotNull
  Function1<A, T> c(@NotNull e_2<? extends C> source, @NotNull Kodein.e_2<? super C, ? super A, ? extends T> baseFactory);
}
