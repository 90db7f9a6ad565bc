/*
 * Binds the views of the fragment_pass_summary layout into one object that has a field per view.
 * Callers either use inflate, which builds the view tree from the layout and may add it to a
 * parent, or call bind on a tree that already exists. Both paths end in bind. bind looks up each
 * child by id under the root and throws at the first one that is missing, so the private
 * constructor runs only once every view has been found. All fields are final, so an instance
 * points at the same views for its whole life.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the search form layout. Every field is set once in the constructor and is
 * never null, because bind() throws before it constructs an instance with any view missing.
 */
public final class FragmentPassSummaryBinding implements ViewBinding {
  /**
   * Not looked up by id. It is the view handed to bind, cast to ConstraintLayout, and getRoot
   * returns it.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier is bound like the visible views. If the barrier is missing, bind
   * fails just as it does for a missing button.
   */
  @androidx.annotation.NonNull
  public final Barrier barrier;

  /**
   * Filled from actionButtonId, not from an id named after the field. Several fields below also
   * have names that differ from their ids, so read the lookups in bind to see which view a field
   * holds.
   */
  @androidx.annotation.NonNull
  public final ButtonView btnPassSummaryConfirm;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout clPassSummarySeatsInfoContainer;

  /**
   * Filled from iconFirstId, the first of four icon ids. The other three go into iconSecond to
   * iconFourth.
   */
  @androidx.annotation.NonNull
  public final ImageView ivPassSummarySeatsChoosed;

  @androidx.annotation.NonNull
  public final ImageView iconSecond;

  @androidx.annotation.NonNull
  public final ImageView iconThird;

  @androidx.annotation.NonNull
  public final ImageView iconFourth;

  @androidx.annotation.NonNull
  public final Spinner spPassSummaryTraveler;

  /**
   * titleText, subtitleText, dateText, statusText and codeText each come from an id with the same
   * stem plus an Id suffix, such as titleTextId.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView tvPassSummaryEstimatedPrice;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView codeText;

  /**
   * Unlike the fields above, this one has no NonNull annotation. bind still requires this view and
   * the two after it, so none of the three is null in a constructed instance.
   */
  public final TextView tvPassSummaryRoute;

  public final TextView tvPassSummarySchedule;

  public final ButtonView vPassSummaryInfo;

  /**
   * Private so that instances come only from bind(), which has already checked every view
   * argument.
   */
  private FragmentPassSummaryBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull Barrier barrier, @androidx.annotation.NonNull ButtonView btnPassSummaryConfirm,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout clPassSummarySeatsInfoContainer, @androidx.annotation.NonNull ImageView ivPassSummarySeatsChoosed,
      @androidx.annotation.NonNull ImageView iconSecond, @androidx.annotation.NonNull ImageView iconThird,
      @androidx.annotation.NonNull ImageView iconFourth, @androidx.annotation.NonNull Spinner spPassSummaryTraveler,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView tvPassSummaryEstimatedPrice, @androidx.annotation.NonNull TextView dateText,
      @androidx.annotation.NonNull TextView statusText, @androidx.annotation.NonNull TextView codeText, TextView tvPassSummaryRoute, TextView tvPassSummarySchedule, ButtonView vPassSummaryInfo) {
    // Stores the views exactly as given and checks nothing. Correct results depend on bind passing
    // each view in its matching position, since many parameters share a type.
    this.root = root;
    this.barrier = barrier;
    this.btnPassSummaryConfirm = btnPassSummaryConfirm;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.clPassSummarySeatsInfoContainer = clPassSummarySeatsInfoContainer;
    this.ivPassSummarySeatsChoosed = ivPassSummarySeatsChoosed;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.spPassSummaryTraveler = spPassSummaryTraveler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvPassSummaryEstimatedPrice = tvPassSummaryEstimatedPrice;
    this.dateText = dateText;
    this.statusText = statusText;
    this.codeText = codeText;
    this.tvPassSummaryRoute = tvPassSummaryRoute;
    this.tvPassSummarySchedule = tvPassSummarySchedule;
    this.vPassSummaryInfo = vPassSummaryInfo;
  }

  /**
   * Returns the view passed to bind. After inflate with attachToParent true, that is the child
   * that was added to parent, never parent itself.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @androidx.annotation.NonNull
  public static FragmentPassSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   * Either way the result is checked by bind() before it is returned.
   */
  @androidx.annotation.NonNull
  public static FragmentPassSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params. The explicit
    // addView below does the attaching, which leaves the root view in hand for bind().
    View root = inflater.inflate(R.layout.fragment_pass_summary, parent, false);
    // The view is added after inflation and before binding. If bind then throws for a missing
    // view, the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is missing. rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public static FragmentPassSummaryBinding bind(@androidx.annotation.NonNull View rootView) {
    // Always holds the id of the most recent lookup. After a break it is exactly the id that was
    // not found, and the exception message names it.
    int viewId;
    // Every failed lookup breaks out of this block and falls through to the throw. The only way to
    // leave normally is the return at the end.
    missingId: {
      // The barrier is looked up first. When several views are absent, a missing barrier is the
      // one reported.
      viewId = R.id.barrierId;
      // A view that is found but has another type fails this cast with ClassCastException instead
      // of reaching the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, viewId);
      // break missingId leaves the labeled block, skips the return at its end and lands on the
      // throw after the block.
      if (barrier == null) {
        break missingId;
      }

      viewId = R.id.actionButtonId;
      ButtonView btnPassSummaryConfirm = (ButtonView) ViewBindings.findChildViewById(rootView, viewId);
      if (btnPassSummaryConfirm == null) {
        break missingId;
      }

      viewId = R.id.contentLayoutId;
      ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (contentLayout == null) {
        break missingId;
      }

      viewId = R.id.headerLayoutId;
      ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (headerLayout == null) {
        break missingId;
      }

      viewId = R.id.footerLayoutId;
      ConstraintLayout footerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (footerLayout == null) {
        break missingId;
      }

      // summaryLayoutId fills clPassSummarySeatsInfoContainer.
      viewId = R.id.summaryLayoutId;
      ConstraintLayout clPassSummarySeatsInfoContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (clPassSummarySeatsInfoContainer == null) {
        break missingId;
      }

      viewId = R.id.iconFirstId;
      ImageView ivPassSummarySeatsChoosed = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (ivPassSummarySeatsChoosed == null) {
        break missingId;
      }

      viewId = R.id.iconSecondId;
      ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconSecond == null) {
        break missingId;
      }

      viewId = R.id.iconThirdId;
      ImageView iconThird = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconThird == null) {
        break missingId;
      }

      viewId = R.id.iconFourthId;
      ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (iconFourth == null) {
        break missingId;
      }

      // The cast targets the Spinner imported from the components package, not
      // android.widget.Spinner. A plain platform Spinner under this id therefore fails the cast
      // with ClassCastException.
      viewId = R.id.spinnerId;
      Spinner spPassSummaryTraveler = (Spinner) ViewBindings.findChildViewById(rootView, viewId);
      if (spPassSummaryTraveler == null) {
        break missingId;
      }

      viewId = R.id.titleTextId;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (titleText == null) {
        break missingId;
      }

      viewId = R.id.subtitleTextId;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (subtitleText == null) {
        break missingId;
      }

      // priceTextId fills tvPassSummaryEstimatedPrice.
      viewId = R.id.priceTextId;
      TextView tvPassSummaryEstimatedPrice = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvPassSummaryEstimatedPrice == null) {
        break missingId;
      }

      viewId = R.id.dateTextId;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (dateText == null) {
        break missingId;
      }

      viewId = R.id.statusTextId;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (statusText == null) {
        break missingId;
      }

      viewId = R.id.codeTextId;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (codeText == null) {
        break missingId;
      }

      // From here on the ids match the field names exactly: tvPassSummaryRoute,
      // tvPassSummarySchedule and vPassSummaryInfo.
      viewId = R.id.tvPassSummaryRoute;
      TextView tvPassSummaryRoute = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvPassSummaryRoute == null) {
        break missingId;
      }

      viewId = R.id.tvPassSummarySchedule;
      TextView tvPassSummarySchedule = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (tvPassSummarySchedule == null) {
        break missingId;
      }

      // vPassSummaryInfo is cast to ButtonView, like btnPassSummaryConfirm. A view of another
      // class under this id throws ClassCastException before the null check runs.
      viewId = R.id.vPassSummaryInfo;
      ButtonView vPassSummaryInfo = (ButtonView) ViewBindings.findChildViewById(rootView, viewId);
      if (vPassSummaryInfo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every NonNull field is
      // really filled.
      return new FragmentPassSummaryBinding((ConstraintLayout) rootView, barrier, btnPassSummaryConfirm,
          contentLayout, headerLayout, footerLayout, clPassSummarySeatsInfoContainer, ivPassSummarySeatsChoosed, iconSecond, iconThird, iconFourth,
          spPassSummaryTraveler, titleText, subtitleText, tvPassSummaryEstimatedPrice, dateText, statusText, codeText, tvPassSummaryRoute, tvPassSummarySchedule, vPassSummaryInfo);
    }

    // The message carries the resource name of the missing id rather than its number. Reordering
    // the lookups changes which view is reported when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
