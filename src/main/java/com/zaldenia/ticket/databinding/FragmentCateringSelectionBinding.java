/*
 * Binds the five children of the fragment_catering_selection layout, plus its root, to typed
 * fields. inflate hands the inflated root to bind, which finds each ID with
 * ViewBindings.findChildViewById in field order. bind builds the binding only when all five are
 * present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.text.TrainStationsTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls, and only after
 * every lookup has succeeded.
 */
public final class FragmentCateringSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TrainStationsTextView tvStations;

  @NonNull
  public final RecyclerView rvPassengers;

  @NonNull
  public final RecyclerView rvSelectionPerPassenger;

  @NonNull
  public final ButtonView continueButton;

  private FragmentCateringSelectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull TrainStationsTextView tvStations,
      @NonNull RecyclerView rvPassengers,
      @NonNull RecyclerView rvSelectionPerPassenger,
      @NonNull ButtonView continueButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvStations = tvStations;
    this.rvPassengers = rvPassengers;
    this.rvSelectionPerPassenger = rvSelectionPerPassenger;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCateringSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCateringSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_catering_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCateringSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID being tested, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStations;
      // The declared type fixes the lookup's result to TrainStationsTextView. A view of another
      // class with ID tvStations throws ClassCastException at this assignment.
      TrainStationsTextView tvStations = ViewBindings.findChildViewById(rootView, id);
      if (tvStations == null) {
        break missingId;
      }

      id = R.id.rvPassengers;
      RecyclerView rvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengers == null) {
        break missingId;
      }

      id = R.id.rvSelectionPerPassenger;
      RecyclerView rvSelectionPerPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectionPerPassenger == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even though
      // all five children were found.
      return new FragmentCateringSelectionBinding((ConstraintLayout) rootView, toolbar, tvStations, rvPassengers, rvSelectionPerPassenger, continueButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
