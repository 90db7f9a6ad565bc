/*
 * Holds typed references to the views of the compact_item layout so callers can reach them without
 * repeated id lookups. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind can also be used on a tree inflated elsewhere: it looks up each required child by id,
 * casts it to its expected type and passes them all to the private constructor. Fields are final
 * and set once, so a binding stays tied to the tree it was built from. If any required child is
 * absent, binding stops with an exception naming that child's id.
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

import com.zaldenia.components.presentation.ui.button.CompactButtonView;
import com.zaldenia.ticket.R;

public final class CompactItemBinding implements ViewBinding {
  /**
   * Outermost view of the inflated tree, returned by getRoot; bind stores this same object as
   * headerLayout too.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final CompactButtonView compactButton;

  /**
   * Not a separate child view: bind passes the cast rootView here, so headerLayout and getRoot()
   * refer to one object.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout extraLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout summaryLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout innerLayout;

  @androidx.annotation.NonNull
  public final ImageView iconFirst;

  @androidx.annotation.NonNull
  public final ImageView iconSecond;

  @androidx.annotation.NonNull
  public final ImageView iconThird;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView codeText;

  /**
   * Only bind calls this, after checking every lookup for null, so each field is non-null once an
   * instance exists. Several parameters share a type, so a swapped argument in bind would still
   * compile and silently bind the wrong view.
   */
  private CompactItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull CompactButtonView compactButton,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull ConstraintLayout bodyLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout extraLayout,
      @androidx.annotation.NonNull ConstraintLayout summaryLayout,
      @androidx.annotation.NonNull ConstraintLayout innerLayout, @androidx.annotation.NonNull ImageView iconFirst,
      @androidx.annotation.NonNull ImageView iconSecond, @androidx.annotation.NonNull ImageView iconThird,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView priceText, @androidx.annotation.NonNull TextView dateText,
      @androidx.annotation.NonNull TextView statusText, @androidx.annotation.NonNull TextView codeText) {
    this.root = root;
    this.compactButton = compactButton;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.extraLayout = extraLayout;
    this.summaryLayout = summaryLayout;
    this.innerLayout = innerLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.codeText = codeText;
  }

  /**
   * Required by ViewBinding; gives callers the outermost view to attach to a container or show.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated view stays unattached and has no parent to supply its layout
   * params; the caller must add it somewhere.
   */
  @androidx.annotation.NonNull
  public static CompactItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CompactItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches; this keeps root as the layout's own view for bind, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.compact_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CompactItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception can name the view
    // that was missing.
    int viewId;
    // Each break skips the return and falls through to the throw, so a binding is returned only
    // when every lookup succeeds. Only the first missing id in this order is reported: if both
    // bodyLayoutId and compactCodeTextId are absent, the message names bodyLayoutId.
    missingId: {
      viewId = R.id.compactButtonId;
      // A view that has this id but is of another type fails here with ClassCastException rather
      // than with the missing-view exception.
      CompactButtonView compactButton = (CompactButtonView) ViewBindings.findChildViewById(rootView, viewId);
      if (compactButton == null) {
        break missingId;
      }

      // The root view itself doubles as the header layout
      ConstraintLayout root = (ConstraintLayout) rootView;

      viewId = R.id.bodyLayoutId;
      ConstraintLayout bodyLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (bodyLayout == null) {
        break missingId;
      }

      viewId = R.id.compactFooterLayoutId;
      ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (footerLayout == null) {
        break missingId;
      }

      viewId = R.id.extraLayoutId;
      ConstraintLayout extraLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (extraLayout == null) {
        break missingId;
      }

      viewId = R.id.compactSummaryLayoutId;
      ConstraintLayout summaryLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (summaryLayout == null) {
        break missingId;
      }

      viewId = R.id.innerLayoutId;
      ConstraintLayout innerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (innerLayout == null) {
        break missingId;
      }

      viewId = R.id.compactIconFirstId;
      ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconFirst == null) {
        break missingId;
      }

      viewId = R.id.compactIconSecondId;
      ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconSecond == null) {
        break missingId;
      }

      viewId = R.id.compactIconThirdId;
      ImageView iconThird = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconThird == null) {
        break missingId;
      }

      viewId = R.id.compactTitleTextId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (titleText == null) {
        break missingId;
      }

      viewId = R.id.compactSubtitleTextId;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (subtitleText == null) {
        break missingId;
      }

      viewId = R.id.compactPriceTextId;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (priceText == null) {
        break missingId;
      }

      viewId = R.id.compactDateTextId;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (dateText == null) {
        break missingId;
      }

      viewId = R.id.compactStatusTextId;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (statusText == null) {
        break missingId;
      }

      viewId = R.id.compactCodeTextId;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (codeText == null) {
        break missingId;
      }

      // The cast rootView is passed twice, once as the binding root and again as headerLayout;
      // with seventeen arguments, this order must match the constructor's parameter order.
      return new CompactItemBinding((ConstraintLayout) rootView, compactButton, root, bodyLayout,
              footerLayout, extraLayout, summaryLayout, innerLayout, iconFirst,
              iconSecond, iconThird, titleText, subtitleText, priceText, dateText,
              statusText, codeText);
    }

    // getResourceName turns the numeric id into its readable resource name for the message, so the
    // failure points at the exact view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
