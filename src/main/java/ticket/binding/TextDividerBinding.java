/*
 * Holds typed references to a title text and two divider views under a ConstraintLayout root. bind
 * finds them by id and builds the holder, or throws naming the first missing one. The inflate
 * overloads create the layout from an inflater and route its root through bind.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextDividerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final View secondDivider;

  private TextDividerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull View firstDivider,
      @androidx.annotation.NonNull View secondDivider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the title, then the first divider, then the second divider. If only the second divider
   * is absent, the first two checks pass and id is left on the second divider's id for the
   * message.
   */
  @androidx.annotation.NonNull
  public static TextDividerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = com.zaldenia.ticket.R.id.text_divider_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.text_divider_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.text_divider_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      return new TextDividerBinding((ConstraintLayout) rootView, titleText, firstDivider,
          secondDivider);
    }
    // getResourceName gives the id's full package:type/name string, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static TextDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that, so the returned root is always the
    // layout's own. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.text_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
