/*
 * Fragment that holds one nullable Kodein, read through a and replaced through b.
 */
package org.kodein.di.android;

import android.app.Fragment;
import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import org.kodein.di.Kodein;

public final class m_2 extends Fragment {
  @Nullable
  private Kodein a;

  @Nullable
  public final Kodein a() {
    return this.a;
  }

  public final void b(@Nullable Kodein kodein) {
    this.a = kodein;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Tells the platform to keep this fragment instance when its activity is recreated, so the
    // stored Kodein survives that change.
    this.setRetainInstance(true);
  }
}
