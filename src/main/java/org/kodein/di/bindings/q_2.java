/*
 * Binding interface that fixes the argument type to P0_2 by extending both m_2 and c_2 with that
 * argument. Its nested helpers give the default behavior: six of them forward to static helpers in
 * m_2.b_2 with the same receiver, and b returns d0_2.b().
 */
package org.kodein.di.bindings;

import kotlin.P0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.kodein.di.c0_2;
import org.kodein.di.d0_2;

public interface q_2<C, T> extends m_2<C, P0_2, T>, c_2<C, P0_2, T> {

  @Override
  @NotNull
  c0_2<P0_2> b();

  final class a_2 {
    /**
     * The helper letters are shifted: a calls m_2.b_2.a, d calls c, e calls d, f calls e and g
     * calls f.
     */
    @NotNull
    public static <C, T> String a(q_2<C, T> $this$debugName) {
      return m_2.b_2.a($this$debugName);
    }

    @NotNull
    public static <C, T> c0_2<P0_2> b(q_2<C, T> $this$argType) {
      // Ignores its receiver, so every binding of this kind reports the same argument type.
      return d0_2.b();
    }

    @Nullable
    public static <C, T> m_2.a_2<C, P0_2, T> c(q_2<C, T> $this$setBuilder) {
      return m_2.b_2.b($this$setBuilder);
    }

    @NotNull
    public static <C, T> String d(q_2<C, T> $this$typeName) {
      return m_2.b_2.c($this$typeName);
    }

    @NotNull
    public static <C, T> String e(q_2<C, T> $this$descriptor) {
      return m_2.b_2.d($this$descriptor);
    }

    @Nullable
    public static <C, T> w_2<C> f(q_2<C, T> $this$scope) {
      return m_2.b_2.e($this$scope);
    }

    public static <C, T> boolean g(q_2<C, T> $this$compound) {
      return m_2.b_2.f($this$compound);
    }
  }
}
