/*
 * Binds the radio_button layout's ConstraintLayout root to its two required children, an
 * ImageButton and a RadioButton. inflate creates the root, may attach it to a parent and then
 * calls bind. bind checks image_button first and radio_button second, and throws a
 * NullPointerException that names the first one absent.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class RadioButtonBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton imageButton;

  @androidx.annotation.NonNull
  public final RadioButton radioButton;

  private RadioButtonBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageButton imageButton,
      @androidx.annotation.NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.radioButton = radioButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RadioButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RadioButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.radio_button;
    // parent only supplies layout params here, since attachToRoot is false. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RadioButtonBinding bind(@androidx.annotation.NonNull View rootView) {
    // viewId is set before each lookup so that the throw names the first missing id.
    int viewId = R.id.image_button;
    ImageButton imageButton = ViewBindings.findChildViewById(rootView, viewId);
    if (imageButton != null) {
      viewId = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, viewId);
      if (radioButton != null) {
        return new RadioButtonBinding((ConstraintLayout) rootView, imageButton, radioButton);
      }
    }
    // Example: if image_button is found but radio_button is not, viewId is R.id.radio_button and
    // the message names that id.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
