/*
 * Wraps the views of the station search layout so fragment code reaches fourteen children through
 * typed fields. Either inflate overload builds the layout, optionally adds it to a parent, and
 * hands the root to bind. bind can also be called directly on a view inflated elsewhere. bind
 * looks each child up by resource ID in a fixed order and constructs the binding only when every
 * lookup succeeds, so the private constructor never receives a null view. The first absent ID ends
 * the search with a NullPointerException naming that ID.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.selector.TabDateSelector;
import com.zaldenia.components.presentation.ui.text.TrainStationsTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the station search layout, each looked up once by ID in bind, so callers read
 * fields instead of calling findViewById again.
 */
public final class FragmentTrainListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the view with ID searchToolbar; the field and ID names differ, so search the
   * layout by ID when tracing it.
   */
  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  /**
   * Filled from the searchResultsList ID, just as secondImage comes from searchSecondImage and
   * dateSelector from searchDateSelector.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvTrainList;

  @androidx.annotation.NonNull
  public final TabDateSelector dateSelector;

  @androidx.annotation.NonNull
  public final TrainStationsTextView stationsView;

  @androidx.annotation.NonNull
  public final TextView departureText;

  @androidx.annotation.NonNull
  public final TextView arrivalText;

  /**
   * This field and the three after it carry no NonNull annotation, yet bind throws before
   * construction if any of them is missing, so none of them is ever null.
   */
  public final ImageView ivTrainListEmpty;

  public final TextView forceRefresh;

  public final ImageView refreshButton;

  public final TextView tvTrainListEmptyList;

  /**
   * Only bind calls this constructor, and only after all fourteen lookups have returned a view.
   */
  private FragmentTrainListBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ToolbarView toolbar, @androidx.annotation.NonNull FrameLayout container,
      @androidx.annotation.NonNull ImageView firstImage, @androidx.annotation.NonNull ImageView secondImage,
      @androidx.annotation.NonNull RecyclerView rvTrainList,
      @androidx.annotation.NonNull TabDateSelector dateSelector,
      @androidx.annotation.NonNull TrainStationsTextView stationsView,
      @androidx.annotation.NonNull TextView departureText, @androidx.annotation.NonNull TextView arrivalText, ImageView ivTrainListEmpty, TextView forceRefresh, ImageView refreshButton, TextView tvTrainListEmptyList) {
    this.root = root;
    this.toolbar = toolbar;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rvTrainList = rvTrainList;
    this.dateSelector = dateSelector;
    this.stationsView = stationsView;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.ivTrainListEmpty = ivTrainListEmpty;
    this.forceRefresh = forceRefresh;
    this.refreshButton = refreshButton;
    this.tvTrainListEmptyList = tvTrainListEmptyList;
  }

  /**
   * Returns the same view that was passed to bind, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @androidx.annotation.NonNull
  public static FragmentTrainListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTrainListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so the root
    // is never attached twice and parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.station_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the view is added, so when a child is missing the exception is thrown
    // with root already attached to parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, so rootView
   * itself never matches one of these IDs.
   */
  @androidx.annotation.NonNull
  public static FragmentTrainListBinding bind(@androidx.annotation.NonNull View rootView) {
    // No initial value is needed: every break follows an assignment, so the compiler accepts the
    // read after the block.
    int id;
    // Each lookup that finds nothing breaks out of this block with id still set to the failing ID,
    // so the error below names exactly the first view that is absent.
    missingId: {
      id = R.id.searchToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.searchSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView rvTrainList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainList == null) {
        break missingId;
      }

      id = R.id.searchDateSelector;
      TabDateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.stationsView;
      TrainStationsTextView stationsView = ViewBindings.findChildViewById(rootView, id);
      if (stationsView == null) {
        break missingId;
      }

      // The departure text is looked up under the headerText ID, so renaming that ID in the layout
      // also affects this field.
      id = R.id.headerText;
      TextView departureText = ViewBindings.findChildViewById(rootView, id);
      if (departureText == null) {
        break missingId;
      }

      // arrival_text uses an underscore while most IDs here are camel case, so it must be matched
      // exactly when editing the layout.
      id = R.id.arrival_text;
      TextView arrivalText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.ivTrainListEmpty;
      ImageView ivTrainListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainListEmpty == null) {
        break missingId;
      }

      // forceRefresh is bound as a TextView and refreshButton as an ImageView; if the element type
      // changes in the layout, the generic lookup fails with a ClassCastException at the
      // assignment instead of the missing-view error.
      id = R.id.forceRefresh;
      TextView forceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (forceRefresh == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.tvTrainListEmptyList;
      TextView tvTrainListEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainListEmptyList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentTrainListBinding((ConstraintLayout) rootView, toolbar, container, firstImage,
          secondImage, rvTrainList, dateSelector, stationsView, departureText, arrivalText, ivTrainListEmpty, forceRefresh, refreshButton, tvTrainListEmptyList);
    }
    // Only reached after a break, so id here is always the first ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if searchResultsList is absent, the first four lookups succeed and id holds
    // R.id.searchResultsList at the break. The message then ends with the full name
    // getResourceName returns, in the form package:id/searchResultsList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
