/*
 * Holds typed references to the views of the detail_item layout. inflate builds the tree and hands
 * it to bind, which resolves six child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A missing child aborts binding with an exception naming its
 * id.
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

public final class DetailItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout firstLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout secondLayout;

  @androidx.annotation.NonNull
  public final ImageView firstIcon;

  @androidx.annotation.NonNull
  public final ImageView secondIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Reached only from bind, which has null-checked every argument except the root cast.
   */
  private DetailItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout firstLayout,
      @androidx.annotation.NonNull ConstraintLayout secondLayout, @androidx.annotation.NonNull ImageView firstIcon,
      @androidx.annotation.NonNull ImageView secondIcon, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DetailItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root as the inflated layout view rather
    // than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DetailItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int viewId;
    // A break from any failed lookup skips the return and reaches the throw, with viewId still
    // naming the view that was not found.
    missingId: {
      // Unlike the compact layout, the root here is not reused as one of the layout fields;
      // firstLayout must be a separate descendant.
      viewId = R.id.firstLayoutId;
      ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (firstLayout == null) {
        break missingId;
      }

      viewId = R.id.secondLayoutId;
      ConstraintLayout secondLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (secondLayout == null) {
        break missingId;
      }

      viewId = R.id.firstIconId;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (firstIcon == null) {
        break missingId;
      }

      viewId = R.id.secondIconId;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (secondIcon == null) {
        break missingId;
      }

      viewId = R.id.detailTitleTextId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (titleText == null) {
        break missingId;
      }

      viewId = R.id.detailSubtitleTextId;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (subtitleText == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails at this step with ClassCastException.
      return new DetailItemBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
              firstIcon, secondIcon, titleText, subtitleText);
    }

    // The message carries the resource name of the first id in lookup order that had no matching
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
