/*
 * Declares one method that takes a receiver object and an optional Kotlin property reference and
 * returns a D_2 typed over Kodein.
 */
package org.kodein.di.android;

import kotlin.D_2;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.kodein.di.Kodein;

public interface e_2<T> {
  @NotNull
  D_2<Kodein> a(T thisRef, @Nullable KProperty<?> property);
}
