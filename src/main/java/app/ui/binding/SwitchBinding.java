/*
 * Wraps view_switch, whose root is the SwitchCompat itself, so root and switchControl are one
 * object and bind only null-checks and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.components.R;

public final class SwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat root;

  @NonNull
  public final SwitchCompat switchControl;

  private SwitchBinding(@NonNull SwitchCompat root, @NonNull SwitchCompat switchControl) {
    this.root = root;
    this.switchControl = switchControl;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return root;
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. A non-null root that is not a SwitchCompat
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat switchControl = (SwitchCompat) rootView;

    return new SwitchBinding((SwitchCompat) rootView, switchControl);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
