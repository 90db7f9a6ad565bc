/*
 * Extends r_2; its helper reaches Kodein through r_2.a_2.a and then m_2.a_2.f.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;

import org.kodein.di.Kodein;

public interface o_2<C> extends r_2<C> {

  final class a_2 {
    @NotNull
    public static <C> Kodein a(o_2<? extends C> binding) {
      return r_2.a_2.a(binding);
    }
  }
}
