/*
 * Wraps the button_view layout, whose root is a ButtonView, behind a typed field. inflate creates
 * the layout from an inflater and hands its root to bind. bind checks for null, casts the root and
 * stores it as both the root and buttonView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.components.R;
import com.zaldenia.components.presentation.ui.button.ButtonView;

public final class ButtonViewBinding implements ViewBinding {
  @NonNull
  private final ButtonView rootView;

  @NonNull
  public final ButtonView buttonView;

  private ButtonViewBinding(@NonNull ButtonView rootView, @NonNull ButtonView buttonView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public ButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params. The
    // optional addView below then attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ButtonView buttonView = (ButtonView) rootView;

    return new ButtonViewBinding((ButtonView) rootView, buttonView);
  }
}
