/*
 * Gives typed access to the views of the button_bar layout. inflate builds the view tree, then
 * bind looks up two ButtonView children and one TextView by resource id. bind passes those
 * children, with the root cast to ConstraintLayout, to the private constructor. Lookups run in a
 * fixed order, and the first id that is not found ends the call with a NullPointerException naming
 * that id, so a returned binding never holds a null child.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final TextView messageText;

  private ButtonBarBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonView primaryButton, @NonNull ButtonView secondaryButton,
      @NonNull TextView messageText) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int viewId = R.id.button_bar_primary_button;
    ButtonView primaryButton = ViewBindings.findChildViewById(rootView, viewId);
    if (primaryButton == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.button_bar_secondary_button;
    ButtonView secondaryButton = ViewBindings.findChildViewById(rootView, viewId);
    if (secondaryButton == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.button_bar_message_text;
    TextView messageText = ViewBindings.findChildViewById(rootView, viewId);
    if (messageText == null) {
      return bind$missingId(viewId, rootView);
    }

    return new ButtonBarBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, messageText);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layoutId = R.layout.button_bar;
    // parent is passed only so the inflater can give the new root layout params suited to that
    // parent; attaching is done by hand below, so the view returned and bound is always the
    // inflated root.
    View view = inflater.inflate(layoutId, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Declared to return the binding only so bind can write return on it; it always throws, and the
   * message carries the resource name of the id that was missing.
   */
  private static ButtonBarBinding bind$missingId(int missingId, View view) {
    String name = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
