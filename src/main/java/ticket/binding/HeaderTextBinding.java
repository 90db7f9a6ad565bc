/*
 * Binds the header_text layout. Its root serves both as the binding's root and as contentLayout,
 * alongside two images, a footer layout and three labels. bind uses a labeled block instead of
 * nested ifs: each failed lookup breaks out with id holding the missing view's id, and only full
 * success returns from inside the block. inflate creates the root, may attach it to a parent and
 * then binds it.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class HeaderTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  private HeaderTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ImageView firstImage, @androidx.annotation.NonNull ImageView secondImage,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull TextView labelOne, @androidx.annotation.NonNull TextView labelTwo,
      @androidx.annotation.NonNull TextView labelThree) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.footerLayout = footerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HeaderTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HeaderTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.header_text;
    // attachToRoot is forced to false, so parent only supplies layout params for the root, and the
    // add happens in the check below.
    View root = inflater.inflate(layoutId, parent, false);
    // parent must be non-null when attachToParent is true. The add precedes bind, so a missing
    // child throws after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HeaderTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the block so that its last value is still visible after a break.
    int id;
    // The cast at the start of this block runs before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException even when every child is present.
    missingId: {
      // The root view doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.header_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        // Each break skips the return and lands at the throw below, with id still set to the view
        // that was not found.
        break missingId;
      }

      id = R.id.header_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.header_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // rootView and contentLayout both receive the same object.
      return new HeaderTextBinding((ConstraintLayout) rootView, contentLayout, firstImage, secondImage, footerLayout, labelOne, labelTwo, labelThree);
    }
    // Reached only through a break. For example, if label_one and label_two exist but label_three
    // does not, id is R.id.label_three and the message names it. The local String may reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
