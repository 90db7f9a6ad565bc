/*
 * Binds the views of R.layout.fragment_travel_preferences into public final fields, including a
 * nested FragmentStationSelectionBinding for the included layout. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass the inflated root to bind. bind
 * looks up nine children in order with ViewBindings.findChildViewById and leaves the labelled
 * block at the first null, so the statement after the block names that ID in a
 * NullPointerException. When all nine are found, it casts the root to ConstraintLayout and builds
 * the binding.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentTravelPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AlertView cvFavoriteStationsAlert;

  @NonNull
  public final ConstraintLayout clFavoriteStationEmpty;

  @NonNull
  public final RecyclerView rvStationSelectionList;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final FragmentStationSelectionBinding includedLayout;

  @NonNull
  public final ButtonView btTravelPreferencesDelete;

  @NonNull
  public final TextView tvTravelPreferencesDeleteSubtitle;

  @NonNull
  public final View vTravelPreferencesDeleteShadow;

  private FragmentTravelPreferencesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull TextView subtitleText,
      @NonNull AlertView cvFavoriteStationsAlert,
      @NonNull ConstraintLayout clFavoriteStationEmpty,
      @NonNull RecyclerView rvStationSelectionList,
      @NonNull FragmentStationSelectionBinding includedLayout,
      @NonNull ButtonView btTravelPreferencesDelete,
      @NonNull TextView tvTravelPreferencesDeleteSubtitle,
      @NonNull View vTravelPreferencesDeleteShadow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.cvFavoriteStationsAlert = cvFavoriteStationsAlert;
    this.clFavoriteStationEmpty = clFavoriteStationEmpty;
    this.rvStationSelectionList = rvStationSelectionList;
    this.includedLayout = includedLayout;
    this.btTravelPreferencesDelete = btTravelPreferencesDelete;
    this.tvTravelPreferencesDeleteSubtitle = tvTravelPreferencesDeleteSubtitle;
    this.vTravelPreferencesDeleteShadow = vTravelPreferencesDeleteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with false the view comes back unattached, and
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_travel_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block takes the place of nested ifs: each break skips the return, and id keeps
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById is generic and takes its type from the target variable, so a view of
      // another class under this ID throws ClassCastException here rather than being reported as
      // missing.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cvFavoriteStationsAlert;
      AlertView cvFavoriteStationsAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteStationsAlert == null) {
        break missingId;
      }

      id = R.id.clFavoriteStationEmpty;
      ConstraintLayout clFavoriteStationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteStationEmpty == null) {
        break missingId;
      }

      id = R.id.rvStationSelectionList;
      RecyclerView rvStationSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationSelectionList == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from
      // FragmentStationSelectionBinding.bind propagates out of this method unchanged, without this
      // method's message.
      FragmentStationSelectionBinding includedLayout = FragmentStationSelectionBinding.bind(includedLayoutView);

      id = R.id.btTravelPreferencesDelete;
      ButtonView btTravelPreferencesDelete = ViewBindings.findChildViewById(rootView, id);
      if (btTravelPreferencesDelete == null) {
        break missingId;
      }

      id = R.id.tvTravelPreferencesDeleteSubtitle;
      TextView tvTravelPreferencesDeleteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPreferencesDeleteSubtitle == null) {
        break missingId;
      }

      id = R.id.vTravelPreferencesDeleteShadow;
      View vTravelPreferencesDeleteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTravelPreferencesDeleteShadow == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout surfaces only when every child exists.
      return new FragmentTravelPreferencesBinding((ConstraintLayout) rootView, toolbar, subtitleText, cvFavoriteStationsAlert, clFavoriteStationEmpty, rvStationSelectionList, includedLayout, btTravelPreferencesDelete, tvTravelPreferencesDeleteSubtitle, vTravelPreferencesDeleteShadow);
    }
    // Reached only through a break, with id set to the first missing view; for example, a layout
    // that lacks only the delete button reports R.id.btTravelPreferencesDelete.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
