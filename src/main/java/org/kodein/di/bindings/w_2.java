/*
 * Maps a context of type C to a non-null z_2 through one method.
 */
package org.kodein.di.bindings;

import org.jetbrains.annotations.NotNull;

public interface w_2<C> {
  
  @NotNull
  z_2 a(C context);
}
