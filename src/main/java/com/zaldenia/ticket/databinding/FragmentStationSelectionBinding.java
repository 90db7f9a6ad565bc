/*
 * Wraps an inflated station-selection layout and gives callers typed references to its ten
 * required child views. Either inflate method builds the view tree from
 * R.layout.fragment_station_selection and passes its root to bind. bind looks up each child by ID
 * and constructs the binding only once all of them are found. The fields are final and set once in
 * the private constructor, so the references stay tied to the one view tree that was bound.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.ticket.R;

public final class FragmentStationSelectionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final InputIconView inputIconView;

  @NonNull
  public final TextView ivStationSelectionClose;

  @NonNull
  public final ConstraintLayout clStationSelectionGeolocation;

  @NonNull
  public final AlertView cvFavoriteStationsAlert;

  @NonNull
  public final RecyclerView rvStationSelectionList;

  @NonNull
  public final TextView tvStationSelectionTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout clFavoriteStationEmpty;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private, so bind is the only way in; bind calls it only after every lookup has succeeded, so
   * no field can hold null.
   */
  private FragmentStationSelectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryLayout,
      @NonNull InputIconView inputIconView,
      @NonNull TextView ivStationSelectionClose,
      @NonNull ConstraintLayout clStationSelectionGeolocation,
      @NonNull AlertView cvFavoriteStationsAlert,
      @NonNull RecyclerView rvStationSelectionList,
      @NonNull TextView tvStationSelectionTitle,
      @NonNull TextView subtitleText,
      @NonNull ConstraintLayout clFavoriteStationEmpty,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.inputIconView = inputIconView;
    this.ivStationSelectionClose = ivStationSelectionClose;
    this.clStationSelectionGeolocation = clStationSelectionGeolocation;
    this.cvFavoriteStationsAlert = cvFavoriteStationsAlert;
    this.rvStationSelectionList = rvStationSelectionList;
    this.tvStationSelectionTitle = tvStationSelectionTitle;
    this.subtitleText = subtitleText;
    this.clFavoriteStationEmpty = clFavoriteStationEmpty;
    this.logoImage = logoImage;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentStationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attachToRoot false. It therefore only supplies
    // layout params, and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_station_selection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is attached before binding, so if bind fails the view stays
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the message below relies on that.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below and skips the
    // remaining lookups, so only the first missing ID is reported. For example, if secondaryLayout
    // is found but inputIconView is not, id is R.id.inputIconView when the block exits.
    missingId: {
      id = R.id.secondaryLayout;
      // The result type is inferred from the variable. A view with this ID of another class
      // therefore fails here with a ClassCastException instead of returning null.
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.inputIconView;
      InputIconView inputIconView = ViewBindings.findChildViewById(rootView, id);
      if (inputIconView == null) {
        break missingId;
      }

      id = R.id.ivStationSelectionClose;
      TextView ivStationSelectionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStationSelectionClose == null) {
        break missingId;
      }

      id = R.id.clStationSelectionGeolocation;
      ConstraintLayout clStationSelectionGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (clStationSelectionGeolocation == null) {
        break missingId;
      }

      id = R.id.cvFavoriteStationsAlert;
      AlertView cvFavoriteStationsAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteStationsAlert == null) {
        break missingId;
      }

      id = R.id.rvStationSelectionList;
      RecyclerView rvStationSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationSelectionList == null) {
        break missingId;
      }

      id = R.id.tvStationSelectionTitle;
      TextView tvStationSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationSelectionTitle == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.clFavoriteStationEmpty;
      ConstraintLayout clFavoriteStationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteStationEmpty == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast comes last, so a root
      // of another type fails only after every child was found.
      return new FragmentStationSelectionBinding((ConstraintLayout) rootView, secondaryLayout, inputIconView, ivStationSelectionClose, clStationSelectionGeolocation, cvFavoriteStationsAlert, rvStationSelectionList, tvStationSelectionTitle, subtitleText, clFavoriteStationEmpty, logoImage);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
