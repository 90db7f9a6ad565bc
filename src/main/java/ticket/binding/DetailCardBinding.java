/*
 * Holds typed references to the views of the detail_card layout, so callers can reach them without
 * repeated lookups. inflate delegates to inflateAndAttach, which inflates the layout and passes
 * the new root to bind. bind can also be called directly on a root built elsewhere. bind looks up
 * fifteen child views in a fixed order and builds the instance only when every one is found;
 * otherwise it throws. Every field is final and set once in the private constructor, so an
 * instance does not change after bind returns.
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

public final class DetailCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same object as contentLayout, because both come from
   * casting the view passed in.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * No id lookup backs this field. It is the root view itself, so it is not a separate nested
   * layout inside the card.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ImageView badge;

  @androidx.annotation.NonNull
  public final TextView label1;

  @androidx.annotation.NonNull
  public final TextView label2;

  @androidx.annotation.NonNull
  public final TextView label3;

  @androidx.annotation.NonNull
  public final TextView label4;

  @androidx.annotation.NonNull
  public final TextView label5;

  @androidx.annotation.NonNull
  public final TextView label6;

  @androidx.annotation.NonNull
  public final TextView label7;

  @androidx.annotation.NonNull
  public final TextView label8;

  @androidx.annotation.NonNull
  public final TextView label9;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DetailCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout bodyLayout, @androidx.annotation.NonNull ImageView icon,
      @androidx.annotation.NonNull ImageView badge, @androidx.annotation.NonNull TextView label1,
      @androidx.annotation.NonNull TextView label2, @androidx.annotation.NonNull TextView label3,
      @androidx.annotation.NonNull TextView label4, @androidx.annotation.NonNull TextView label5,
      @androidx.annotation.NonNull TextView label6, @androidx.annotation.NonNull TextView label7,
      @androidx.annotation.NonNull TextView label8, @androidx.annotation.NonNull TextView label9,
      @androidx.annotation.NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.bodyLayout = bodyLayout;
    this.icon = icon;
    this.badge = badge;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.divider = divider;
  }

  /**
   * Gives back the ConstraintLayout that bind received. For inflate results, this is the freshly
   * inflated layout root.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DetailCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Each lookup first stores its id in id. When a check breaks out of this block, id therefore
    // names exactly the view that was missing.
    missingId: {
      // The order of these checks decides which view is reported when several are absent. With
      // both detailIcon and detailLabel3 missing, the three layouts are found, the icon check
      // breaks with id equal to R.id.detailIcon, and detailLabel3 is never searched.
      id = R.id.detailHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.detailFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.detailBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.detailIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.detailBadge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.detailLabel1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.detailLabel2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.detailLabel3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.detailLabel4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.detailLabel5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.detailLabel6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.detailLabel7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.detailLabel8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.detailLabel9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views, so no field of the new instance is
      // null.
      return new DetailCardBinding((ConstraintLayout) rootView, contentLayout, headerLayout, footerLayout, bodyLayout, icon, badge, label1, label2, label3, label4, label5, label6, label7, label8, label9, divider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // can be matched to the layout file directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static DetailCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DetailCardBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.detail_card;
    // Passing the parent with attachToRoot false still lets the parent supply layout params for
    // the root. The add itself is done below, so the inflated view returned here is always the
    // layout root and never the parent.
    View root = inflater.inflate(layoutId, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }
}
