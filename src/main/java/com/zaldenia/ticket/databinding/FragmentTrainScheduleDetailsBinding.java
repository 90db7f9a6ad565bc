/*
 * Binds the train schedule details layout so callers get its toolbar, route text, list and
 * real-time location panel as typed fields. The inflate overloads build
 * fragment_train_schedule_details, optionally attach it, and then call bind. bind checks six IDs
 * in order and constructs the binding only when all of them are present. The first missing ID ends
 * bind with a NullPointerException naming it.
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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Every field is final and set once by bind, so the binding holds the same view objects for its
 * whole lifetime.
 */
public final class FragmentTrainScheduleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView tbTrainScheduleDetails;

  @NonNull
  public final TextView tvTrainScheduleDetailsRoute;

  @NonNull
  public final RecyclerView rvTrainScheduleDetails;

  @NonNull
  public final ConstraintLayout clTrainScheduleDetailsRealTimeLocation;

  /**
   * Typed as a plain View, so a view of any type under this ID satisfies the lookup.
   */
  @NonNull
  public final View vTrainScheduleDetailsRealTimeLocationShadow;

  /**
   * The location panel, its shadow and this button are separate lookups, and losing any one of
   * them fails the whole bind.
   */
  @NonNull
  public final ButtonView btnTrainScheduleDetailsRealTimeLocation;

  private FragmentTrainScheduleDetailsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView tbTrainScheduleDetails,
      @NonNull TextView tvTrainScheduleDetailsRoute,
      @NonNull RecyclerView rvTrainScheduleDetails,
      @NonNull ConstraintLayout clTrainScheduleDetailsRealTimeLocation,
      @NonNull View vTrainScheduleDetailsRealTimeLocationShadow,
      @NonNull ButtonView btnTrainScheduleDetailsRealTimeLocation) {
    this.rootView = rootView;
    this.tbTrainScheduleDetails = tbTrainScheduleDetails;
    this.tvTrainScheduleDetailsRoute = tvTrainScheduleDetailsRoute;
    this.rvTrainScheduleDetails = rvTrainScheduleDetails;
    this.clTrainScheduleDetailsRealTimeLocation = clTrainScheduleDetailsRealTimeLocation;
    this.vTrainScheduleDetailsRealTimeLocationShadow = vTrainScheduleDetailsRealTimeLocationShadow;
    this.btnTrainScheduleDetailsRealTimeLocation = btnTrainScheduleDetailsRealTimeLocation;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the explicit addView below is the only
    // attachment and the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_train_schedule_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Runs after attachment, so a missing child throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainScheduleDetailsBinding bind(@NonNull View rootView) {
    // Left unassigned because each break follows an assignment, so the read after the block
    // compiles.
    int id;
    // Breaking out of this block skips the return and leaves id naming the lookup that failed.
    missingId: {
      id = R.id.tbTrainScheduleDetails;
      ToolbarView tbTrainScheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tbTrainScheduleDetails == null) {
        break missingId;
      }

      id = R.id.tvTrainScheduleDetailsRoute;
      TextView tvTrainScheduleDetailsRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainScheduleDetailsRoute == null) {
        break missingId;
      }

      id = R.id.rvTrainScheduleDetails;
      RecyclerView rvTrainScheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainScheduleDetails == null) {
        break missingId;
      }

      id = R.id.clTrainScheduleDetailsRealTimeLocation;
      ConstraintLayout clTrainScheduleDetailsRealTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (clTrainScheduleDetailsRealTimeLocation == null) {
        break missingId;
      }

      id = R.id.vTrainScheduleDetailsRealTimeLocationShadow;
      View vTrainScheduleDetailsRealTimeLocationShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTrainScheduleDetailsRealTimeLocationShadow == null) {
        break missingId;
      }

      id = R.id.btnTrainScheduleDetailsRealTimeLocation;
      ButtonView btnTrainScheduleDetailsRealTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainScheduleDetailsRealTimeLocation == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout fails
      // the cast here instead.
      return new FragmentTrainScheduleDetailsBinding((ConstraintLayout) rootView, tbTrainScheduleDetails, tvTrainScheduleDetailsRoute, rvTrainScheduleDetails, clTrainScheduleDetailsRealTimeLocation, vTrainScheduleDetailsRealTimeLocationShadow, btnTrainScheduleDetailsRealTimeLocation);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // For example, if only btnTrainScheduleDetailsRealTimeLocation is missing, the five earlier
    // lookups succeed and the message ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
