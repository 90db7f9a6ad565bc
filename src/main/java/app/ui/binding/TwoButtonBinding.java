/*
 * Binds the two_button layout, a ConstraintLayout root with two Buttons, to typed fields. inflate
 * builds the layout and passes its root to bind. bind finds the first button and then the second,
 * returning the wrapper when both exist and otherwise throwing with the missing button's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private TwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView below runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.two_button_first_button;
      // Both buttons share a type, so only their ids keep them apart; a view of another type with
      // this id throws ClassCastException.
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.two_button_second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new TwoButtonBinding((ConstraintLayout) rootView, firstButton, secondButton);
    }
    // Example: if only the second button is missing, id holds R.id.two_button_second_button here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
