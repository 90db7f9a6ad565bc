/*
 * Wraps an inflated summary layout and gives callers typed references to its twenty required child
 * views: containers, three Groups, three RecyclerViews, departure and return text fields and one
 * ButtonView. inflate builds the tree from R.layout.fragment_summary and hands the root to bind.
 * bind resolves each ID in a fixed order and constructs the binding only when every lookup
 * succeeds. No field changes after the private constructor runs, so each reference stays tied to
 * the one view tree that was bound.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the layout root through
 * getRoot without knowing the concrete fields.
 */
public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSummaryExtras;

  @NonNull
  public final ConstraintLayout clSummaryReturn;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Setting its visibility applies
   * to every view it references in the layout, so this Group and the next two let callers show or
   * hide a whole set of views with one call.
   */
  @NonNull
  public final Group gSummaryExtrasDeleteExtras;

  @NonNull
  public final Group gSummaryExtrasExtras;

  @NonNull
  public final Group gSummaryExtrasInheritExtras;

  /**
   * The three RecyclerViews are only located here. This class sets no adapter or layout manager,
   * so callers must attach those before any rows appear.
   */
  @NonNull
  public final RecyclerView rvSummaryDeleteExtras;

  @NonNull
  public final RecyclerView rvSummaryExtras;

  @NonNull
  public final RecyclerView rvSummaryInheritExtras;

  /**
   * The departure text fields include tvSummaryDepartureTripType, which has no counterpart among
   * the return fields bound below.
   */
  @NonNull
  public final TextView tvSummaryDepartureClass;

  @NonNull
  public final TextView tvSummaryDepartureDate;

  @NonNull
  public final TextView tvSummaryDeparturePassengers;

  @NonNull
  public final TextView tvSummaryDeparturePrice;

  @NonNull
  public final TextView tvSummaryDepartureStations;

  @NonNull
  public final TextView tvSummaryDepartureTripType;

  /**
   * Like every other field, the return fields are required, so these views must exist in the
   * layout even if the caller never fills them in.
   */
  @NonNull
  public final TextView tvSummaryReturnClass;

  @NonNull
  public final TextView tvSummaryReturnDate;

  @NonNull
  public final TextView tvSummaryReturnPassengers;

  @NonNull
  public final TextView tvSummaryReturnPrice;

  @NonNull
  public final TextView tvSummaryReturnStations;

  /**
   * The lookup casts to ButtonView, so the view with this ID must be a ButtonView or a subclass.
   */
  @NonNull
  public final ButtonView vSummaryAction;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * twenty lookups have returned non-null views.
   */
  private FragmentSummaryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSummaryExtras,
      @NonNull ConstraintLayout clSummaryReturn,
      @NonNull Group gSummaryExtrasDeleteExtras,
      @NonNull Group gSummaryExtrasExtras,
      @NonNull Group gSummaryExtrasInheritExtras,
      @NonNull RecyclerView rvSummaryDeleteExtras,
      @NonNull RecyclerView rvSummaryExtras,
      @NonNull RecyclerView rvSummaryInheritExtras,
      @NonNull TextView tvSummaryDepartureClass,
      @NonNull TextView tvSummaryDepartureDate,
      @NonNull TextView tvSummaryDeparturePassengers,
      @NonNull TextView tvSummaryDeparturePrice,
      @NonNull TextView tvSummaryDepartureStations,
      @NonNull TextView tvSummaryDepartureTripType,
      @NonNull TextView tvSummaryReturnClass,
      @NonNull TextView tvSummaryReturnDate,
      @NonNull TextView tvSummaryReturnPassengers,
      @NonNull TextView tvSummaryReturnPrice,
      @NonNull TextView tvSummaryReturnStations,
      @NonNull ButtonView vSummaryAction) {
    this.rootView = rootView;
    this.clSummaryExtras = clSummaryExtras;
    this.clSummaryReturn = clSummaryReturn;
    this.gSummaryExtrasDeleteExtras = gSummaryExtrasDeleteExtras;
    this.gSummaryExtrasExtras = gSummaryExtrasExtras;
    this.gSummaryExtrasInheritExtras = gSummaryExtrasInheritExtras;
    this.rvSummaryDeleteExtras = rvSummaryDeleteExtras;
    this.rvSummaryExtras = rvSummaryExtras;
    this.rvSummaryInheritExtras = rvSummaryInheritExtras;
    this.tvSummaryDepartureClass = tvSummaryDepartureClass;
    this.tvSummaryDepartureDate = tvSummaryDepartureDate;
    this.tvSummaryDeparturePassengers = tvSummaryDeparturePassengers;
    this.tvSummaryDeparturePrice = tvSummaryDeparturePrice;
    this.tvSummaryDepartureStations = tvSummaryDepartureStations;
    this.tvSummaryDepartureTripType = tvSummaryDepartureTripType;
    this.tvSummaryReturnClass = tvSummaryReturnClass;
    this.tvSummaryReturnDate = tvSummaryReturnDate;
    this.tvSummaryReturnPassengers = tvSummaryReturnPassengers;
    this.tvSummaryReturnPrice = tvSummaryReturnPrice;
    this.tvSummaryReturnStations = tvSummaryReturnStations;
    this.vSummaryAction = vSummaryAction;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params generated by parent.
    // inflate still returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws a
      // NullPointerException. The view is added before bind runs, so if bind throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // A null result breaks out of this labeled block and jumps to the throw below, skipping all
    // later lookups. If clSummaryExtras is present but clSummaryReturn is absent, the block exits
    // with id equal to R.id.clSummaryReturn, and that is the only name reported.
    missingId: {
      id = R.id.clSummaryExtras;
      ConstraintLayout clSummaryExtras = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryExtras == null) {
        break missingId;
      }

      id = R.id.clSummaryReturn;
      ConstraintLayout clSummaryReturn = ViewBindings.findChildViewById(rootView, id);
      if (clSummaryReturn == null) {
        break missingId;
      }

      id = R.id.gSummaryExtrasDeleteExtras;
      // The variable's declared type fixes the cast applied to the lookup result. A view with this
      // ID of another class causes a ClassCastException, not a missing-view error.
      Group gSummaryExtrasDeleteExtras = ViewBindings.findChildViewById(rootView, id);
      if (gSummaryExtrasDeleteExtras == null) {
        break missingId;
      }

      id = R.id.gSummaryExtrasExtras;
      Group gSummaryExtrasExtras = ViewBindings.findChildViewById(rootView, id);
      if (gSummaryExtrasExtras == null) {
        break missingId;
      }

      id = R.id.gSummaryExtrasInheritExtras;
      Group gSummaryExtrasInheritExtras = ViewBindings.findChildViewById(rootView, id);
      if (gSummaryExtrasInheritExtras == null) {
        break missingId;
      }

      id = R.id.rvSummaryDeleteExtras;
      RecyclerView rvSummaryDeleteExtras = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryDeleteExtras == null) {
        break missingId;
      }

      id = R.id.rvSummaryExtras;
      RecyclerView rvSummaryExtras = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryExtras == null) {
        break missingId;
      }

      id = R.id.rvSummaryInheritExtras;
      RecyclerView rvSummaryInheritExtras = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryInheritExtras == null) {
        break missingId;
      }

      id = R.id.tvSummaryDepartureClass;
      TextView tvSummaryDepartureClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDepartureClass == null) {
        break missingId;
      }

      id = R.id.tvSummaryDepartureDate;
      TextView tvSummaryDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDepartureDate == null) {
        break missingId;
      }

      id = R.id.tvSummaryDeparturePassengers;
      TextView tvSummaryDeparturePassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDeparturePassengers == null) {
        break missingId;
      }

      id = R.id.tvSummaryDeparturePrice;
      TextView tvSummaryDeparturePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDeparturePrice == null) {
        break missingId;
      }

      id = R.id.tvSummaryDepartureStations;
      TextView tvSummaryDepartureStations = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDepartureStations == null) {
        break missingId;
      }

      id = R.id.tvSummaryDepartureTripType;
      TextView tvSummaryDepartureTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDepartureTripType == null) {
        break missingId;
      }

      id = R.id.tvSummaryReturnClass;
      TextView tvSummaryReturnClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryReturnClass == null) {
        break missingId;
      }

      id = R.id.tvSummaryReturnDate;
      TextView tvSummaryReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryReturnDate == null) {
        break missingId;
      }

      id = R.id.tvSummaryReturnPassengers;
      TextView tvSummaryReturnPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryReturnPassengers == null) {
        break missingId;
      }

      id = R.id.tvSummaryReturnPrice;
      TextView tvSummaryReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryReturnPrice == null) {
        break missingId;
      }

      id = R.id.tvSummaryReturnStations;
      TextView tvSummaryReturnStations = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryReturnStations == null) {
        break missingId;
      }

      id = R.id.vSummaryAction;
      ButtonView vSummaryAction = ViewBindings.findChildViewById(rootView, id);
      if (vSummaryAction == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast last, so a root that is not a
      // ConstraintLayout fails with a ClassCastException after all children were found.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, clSummaryExtras, clSummaryReturn, gSummaryExtrasDeleteExtras, gSummaryExtrasExtras, gSummaryExtrasInheritExtras, rvSummaryDeleteExtras, rvSummaryExtras, rvSummaryInheritExtras, tvSummaryDepartureClass, tvSummaryDepartureDate, tvSummaryDeparturePassengers, tvSummaryDeparturePrice, tvSummaryDepartureStations, tvSummaryDepartureTripType, tvSummaryReturnClass, tvSummaryReturnDate, tvSummaryReturnPassengers, tvSummaryReturnPrice, tvSummaryReturnStations, vSummaryAction);
    }
    // getResourceName expands the numeric ID into its package:type/name form for the exception
    // message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
