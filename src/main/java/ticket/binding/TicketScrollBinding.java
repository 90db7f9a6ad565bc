/*
 * Wraps a layout whose root is a ScrollView, looking up a button, a ConstraintLayout, an ImageView
 * and two TextViews by id. inflate and inflateInto both end in bind; bind stops at the first
 * lookup that returns null and throws with that view's resource name, so every instance has all
 * five children set.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class TicketScrollBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts rootView to that type.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ButtonView button;

  /**
   * A ConstraintLayout found by id inside the ScrollView root, separate from root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  private TicketScrollBinding(@NonNull ScrollView root, @NonNull ButtonView button,
      @NonNull ConstraintLayout layout, @NonNull ImageView image, @NonNull TextView textA,
      @NonNull TextView textB) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static TicketScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TicketScrollBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ticket_scroll, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketScrollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order; with both button and image missing, the error names the
      // button's id.
      id = R.id.ticket_scroll_button;
      ButtonView button = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ticket_scroll_layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ticket_scroll_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ticket_scroll_text_a;
      TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.ticket_scroll_text_b;
      TextView textB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, only after all five
      // children were found.
      return new TicketScrollBinding((ScrollView) rootView, button, layout, image, textA, textB);
    }
    // id holds the first id whose lookup returned null, so the message names only that view even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
