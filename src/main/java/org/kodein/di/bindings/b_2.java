/*
 * Base for a binding whose result is a set of T values built from the bindings that subclasses
 * return from l. Most methods forward to a static helper in m_2.b_2, passing this.
 */
package org.kodein.di.bindings;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class b_2<C, A, T> implements m_2<C, A, Set<? extends T>> {
  
  /**
   * The helper letters do not match the method names: d calls e, e calls c, f calls a, g calls b,
   * i calls d and j calls f.
   */
  @Override
  @Nullable
  public w_2<C> d() {
      return m_2.b_2.e(this);
   }

  @Override
  @NotNull
  public String e() {
      return m_2.b_2.c(this);
  }

  @Override
  @NotNull
  public String f() {
    return m_2.b_2.a(this);
  }

  @Override
  @Nullable
  public m_2.a_2<C, A, Set<T>> g() {
      return m_2.b_2.b(this);
   }

  @Override
  @NotNull
  public String i() {
      return m_2.b_2.d(this);
   }

  @Override
  public boolean j() {
      return m_2.b_2.f(this);
   }

  @Override
  @NotNull
  public String k() {
    // Returns the fixed name "bindingSet" and does not use the helpers.
    return "bindingSet";
  }

  @NotNull
  public abstract Set<m_2<C, A, T>> l();
}
