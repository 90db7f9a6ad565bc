/*
 * Holds the two text views of the two_text_layout resource in typed fields. Both inflate methods
 * load the layout and pass the root to bind, which resolves the children in order and calls the
 * private constructor. A missing child ends in an exception naming its id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TwoTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  private TwoTextBinding(@androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ConstraintLayout container, @androidx.annotation.NonNull TextView firstText,
      @androidx.annotation.NonNull TextView secondText) {
    this.layout = layout;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return layout;
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast root also serves as the container, so container and getRoot() refer to the same
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      id = R.id.twoTextFirstText;
      // If neither text is present, id still holds twoTextFirstText when the block is left, so
      // only that name appears in the message.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.twoTextSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, layout, firstText, secondText);
    }
    // This path is reached only through a break, which leaves id at the failing lookup;
    // getResourceName gives a readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_text_layout, parent, false);
    // addView needs a non-null parent, so the one-argument inflate, which passes null, never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
