/*
 * Gathers the seventeen required children of an inflated layout into one immutable holder: a
 * barrier, a button, five nested ConstraintLayouts, an alert, two images, two recycler lists, a
 * carousel, a stations text, two text views and a divider. inflate loads the layout without
 * attaching it, can add it to a parent, and passes the root to bind. bind resolves each id in turn
 * and only then calls the private constructor, whose argument order must follow the field order.
 * If any lookup returns null, bind throws with that id's resource name and no instance is created.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.recycler_view.HorizontalCarouselRecyclerView;
import com.zaldenia.components.presentation.ui.text.TrainStationsTextView;
import com.zaldenia.ticket.R;

/**
 * Binds seventeen required children of the large station layout; any one missing makes bind throw.
 */
public final class FragmentSeatSelectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored from the cast in bind and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is a constraint helper, but it still has to be present as a view with its id.
   */
  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final ButtonView button;

  /**
   * One of five nested ConstraintLayout children, each bound from its own id; because they share a
   * type, only the id decides which field each one fills.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout detailLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Bound from largeStationAlert; the field name and the id are linked only by the lookup in bind.
   */
  @androidx.annotation.NonNull
  public final AlertView cvSeatSelectionWagonDirectionAlert;

  /**
   * Filled from largeStationIconImage; the field name and the id differ, so search by the id when
   * tracing this view in the layout.
   */
  @androidx.annotation.NonNull
  public final ImageView ivModalSeatSelectionBack;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final RecyclerView rvModalSeatSelectionList;

  @androidx.annotation.NonNull
  public final RecyclerView secondList;

  /**
   * Any view at largeStationCarousel that is not a HorizontalCarouselRecyclerView fails the cast
   * in bind with ClassCastException rather than the missing-view exception.
   */
  @androidx.annotation.NonNull
  public final HorizontalCarouselRecyclerView carousel;

  @androidx.annotation.NonNull
  public final TrainStationsTextView stationsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View divider;

  private FragmentSeatSelectionBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Barrier barrier, @androidx.annotation.NonNull ButtonView button,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout detailLayout,
      @androidx.annotation.NonNull ConstraintLayout summaryLayout, @androidx.annotation.NonNull AlertView cvSeatSelectionWagonDirectionAlert,
      @androidx.annotation.NonNull ImageView ivModalSeatSelectionBack, @androidx.annotation.NonNull ImageView logoImage,
      @androidx.annotation.NonNull RecyclerView rvModalSeatSelectionList,
      @androidx.annotation.NonNull RecyclerView secondList,
      @androidx.annotation.NonNull HorizontalCarouselRecyclerView carousel,
      @androidx.annotation.NonNull TrainStationsTextView stationsText,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull View divider) {
    // Fields are set one to one from the arguments; because several arguments share a type, the
    // order at the call in bind decides which view lands in which field.
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.detailLayout = detailLayout;
    this.summaryLayout = summaryLayout;
    this.cvSeatSelectionWagonDirectionAlert = cvSeatSelectionWagonDirectionAlert;
    this.ivModalSeatSelectionBack = ivModalSeatSelectionBack;
    this.logoImage = logoImage;
    this.rvModalSeatSelectionList = rvModalSeatSelectionList;
    this.secondList = secondList;
    this.carousel = carousel;
    this.stationsText = stationsText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Returns the ConstraintLayout root that was given to bind, never one of the seventeen children.
   */
  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all seventeen children against rootView before constructing anything, so on success
   * every public field is non-null and on failure no binding object escapes.
   */
  @androidx.annotation.NonNull
  public static FragmentSeatSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first null, so reordering the checks changes
    // which id a failing layout reports.
    missingId: {
      // Each lookup searches the whole subtree of rootView, so ids must be unique within the
      // layout or the first match found is bound.
      id = R.id.largeStationBarrier;
      // The generic lookup casts its result to Barrier on assignment, so a view of another class
      // at largeStationBarrier throws ClassCastException instead of reaching the missing-id path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.largeStationButton;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.largeStationContentLayout;
      // If the barrier and button are found but largeStationContentLayout is not, id still holds
      // largeStationContentLayout at the break and the message names it.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.largeStationHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.largeStationFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.largeStationDetailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.largeStationSummaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.largeStationAlert;
      AlertView cvSeatSelectionWagonDirectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvSeatSelectionWagonDirectionAlert == null) {
        break missingId;
      }

      id = R.id.largeStationIconImage;
      // A missing largeStationIconImage stops the lookup here, so later ids such as
      // largeStationLogoImage are not checked in that run.
      ImageView ivModalSeatSelectionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivModalSeatSelectionBack == null) {
        break missingId;
      }

      id = R.id.largeStationLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.largeStationListRecycler;
      RecyclerView rvModalSeatSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvModalSeatSelectionList == null) {
        break missingId;
      }

      // rvModalSeatSelectionList and secondList are separate RecyclerViews with distinct ids; swapping their
      // ids swaps the fields silently.
      id = R.id.largeStationSecondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.largeStationCarousel;
      HorizontalCarouselRecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.largeStationStationsText;
      // Any view at this id that is not a TrainStationsTextView fails the assignment cast with
      // ClassCastException.
      TrainStationsTextView stationsText = ViewBindings.findChildViewById(rootView, id);
      if (stationsText == null) {
        break missingId;
      }

      id = R.id.largeStationTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.largeStationSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.largeStationDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups succeed; a non-ConstraintLayout
      // root that has every child still fails at this cast.
      return new FragmentSeatSelectionBinding((ConstraintLayout) rootView, barrier, button, contentLayout,
          headerLayout, footerLayout, detailLayout, summaryLayout, cvSeatSelectionWagonDirectionAlert, ivModalSeatSelectionBack, logoImage,
          rvModalSeatSelectionList, secondList, carousel, stationsText, titleText, subtitleText, divider);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, replacing the
    // intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name; for example, when only the divider
    // is absent it ends in id/largeStationDivider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FragmentSeatSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSeatSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.large_station_layout, parent, false);
    // When attachToParent is true a null parent fails here with NullPointerException, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just added to parent; if it throws, the root stays in
    // parent.
    return bind(root);
  }
}
