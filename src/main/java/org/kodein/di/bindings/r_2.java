/*
 * Binding interface adding two non-null and two nullable accessors to the context from T_2. Its
 * helper gets Kodein from m_2.a_2.f.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import functions.NoArgAction;

import org.kodein.di.Kodein;

@Kodein.f_2
public interface r_2<C> extends org.kodein.di.m_2, T_2<C> {

  @NotNull
  NoArgAction<Object> a();

  @Nullable
  NoArgAction<Object> c();

  @NotNull
  Object l();

  @Nullable
  Object w();

  final class a_2 {
    @NotNull
    public static <C> Kodein a(r_2<? extends C> binding) {
      return org.kodein.di.m_2.a_2.f(binding);
    }
  }
}
