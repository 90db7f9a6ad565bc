package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Creates one K_2 when constructed and returns that same instance for every context, including
 * null.
 */
public final class s_2 implements w_2<Object> {
  private final K_2 a = new K_2();

  @Override
  @NotNull
  public K_2 a(@Nullable Object context) {
    return this.a;
  }
}
