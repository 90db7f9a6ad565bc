/*
 * Holds typed references to the title and subtitle TextViews of the two_text layout, along with
 * its ConstraintLayout root. Both inflate overloads end in bind, which looks up the children in a
 * fixed order and throws as soon as one is absent.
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

public final class TwoTextBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  private TwoTextBinding2(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TwoTextBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there for the
    // message. The title is checked before the subtitle.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the root of two_text is a ConstraintLayout.
      return new TwoTextBinding2((ConstraintLayout) rootView, titleText, subtitleText);
    }
    // Runs only when a lookup returned null. The resource name makes the exception text readable,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
