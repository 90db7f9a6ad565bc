/*
 * Extends F_2; its helper reaches Kodein through F_2.a_2.a and then m_2.a_2.f.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;

import org.kodein.di.Kodein;

public interface e_2<C> extends F_2<C> {
  final class a_2 {
    @NotNull
    public static <C> Kodein a(e_2<? extends C> source) {
      return F_2.a_2.a(source);
    }
  }
}
