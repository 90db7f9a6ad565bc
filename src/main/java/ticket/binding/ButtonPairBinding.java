/*
 * Inflates or wraps the button_pair layout and holds typed references to its confirm button,
 * cancel button and message text. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and either builds the binding with all three views or throws naming the
 * first id it could not find. The fields are final and set only by the private constructor, so a
 * binding exists only once every view has been found.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class ButtonPairBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonView confirmButton;

  @NonNull
  public final ButtonView cancelButton;

  @NonNull
  public final TextView messageText;

  private ButtonPairBinding(@NonNull ConstraintLayout root, @NonNull ButtonView confirmButton,
      @NonNull ButtonView cancelButton, @NonNull TextView messageText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while attaching is left
    // to the explicit addView below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_pair_confirm_button;
      ButtonView confirmButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.button_pair_cancel_button;
      ButtonView cancelButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_pair_message_text;
      TextView messageText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new ButtonPairBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          messageText);
    }
    // Reached only through a break, when id still holds the lookup that returned null; for
    // example, a found confirm button with a missing cancel button reports the cancel id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
