/*
 * Binding interface that adds a non-null and a nullable Function1 accessor to the context from
 * T_2. Its helper gets the Kodein by forwarding to m_2.a_2.f.
 */
package org.kodein.di.bindings;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.kodein.di.Kodein;

@Kodein.f_2
public interface F_2<C> extends org.kodein.di.m_2, T_2<C> {
  
  @NotNull
  Function1<Object, Object> e();

  @Nullable
  Function1<Object, Object> n();

  final class a_2 {
    @NotNull
    public static <C> Kodein a(F_2<? extends C> $this$kodein) {
      return org.kodein.di.m_2.a_2.f($this$kodein);
    }
  }
}
