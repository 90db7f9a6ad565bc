/*
 * Binds the second_section layout. bind looks up ten required children under a root that must be a
 * ConstraintLayout, and stores them with the root in an immutable holder. Both inflate overloads
 * inflate without letting the inflater attach, add the result to the parent themselves if asked,
 * and then delegate to bind, so every instance has passed the same lookups. TicketDetailBinding
 * also calls bind on its included second section, so a missing child here fails that larger bind
 * too.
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

import com.zaldenia.ticket.R;

public final class SecondSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView trainInfo;

  @NonNull
  public final ConstraintLayout alertBanner;

  @NonNull
  public final ConstraintLayout clWrappedItems;

  @NonNull
  public final RecyclerView rvTrainTypeList;

  @NonNull
  public final ConstraintLayout clTrainListItemDetails;

  @NonNull
  public final ConstraintLayout clTrainListItemSilenceCar;

  @NonNull
  public final ConstraintLayout clTrainListItemInformation;

  @NonNull
  public final ImageView primaryBadge;

  @NonNull
  public final ImageView transferBadge;

  @NonNull
  public final ImageView offerBadge;

  /**
   * Private, so instances come only from bind, and every field is the non-null result of a lookup.
   */
  private SecondSectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView trainInfo,
      @NonNull ConstraintLayout alertBanner,
      @NonNull ConstraintLayout clWrappedItems,
      @NonNull RecyclerView rvTrainTypeList,
      @NonNull ConstraintLayout clTrainListItemDetails,
      @NonNull ConstraintLayout clTrainListItemSilenceCar,
      @NonNull ConstraintLayout clTrainListItemInformation,
      @NonNull ImageView primaryBadge,
      @NonNull ImageView transferBadge,
      @NonNull ImageView offerBadge) {
    this.rootView = rootView;
    this.trainInfo = trainInfo;
    this.alertBanner = alertBanner;
    this.clWrappedItems = clWrappedItems;
    this.rvTrainTypeList = rvTrainTypeList;
    this.clTrainListItemDetails = clTrainListItemDetails;
    this.clTrainListItemSilenceCar = clTrainListItemSilenceCar;
    this.clTrainListItemInformation = clTrainListItemInformation;
    this.primaryBadge = primaryBadge;
    this.transferBadge = transferBadge;
    this.offerBadge = offerBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root whether or not it is
    // added to parent next.
    View root = inflater.inflate(R.layout.second_section, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondSectionBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id whose view was not found.
    int id;
    // A failed check breaks out of this labelled block to the throw, and the return at its end is
    // the only normal exit.
    missingId: {
      id = R.id.trainInfo;
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing the first one here is the one reported.
      TextView trainInfo = ViewBindings.findChildViewById(rootView, id);
      if (trainInfo == null) {
        break missingId;
      }

      id = R.id.alertBanner;
      ConstraintLayout alertBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertBanner == null) {
        break missingId;
      }

      id = R.id.clWrappedItems;
      ConstraintLayout clWrappedItems = ViewBindings.findChildViewById(rootView, id);
      if (clWrappedItems == null) {
        break missingId;
      }

      id = R.id.rvTrainTypeList;
      RecyclerView rvTrainTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainTypeList == null) {
        break missingId;
      }

      id = R.id.clTrainListItemDetails;
      ConstraintLayout clTrainListItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemDetails == null) {
        break missingId;
      }

      id = R.id.clTrainListItemSilenceCar;
      ConstraintLayout clTrainListItemSilenceCar = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemSilenceCar == null) {
        break missingId;
      }

      id = R.id.clTrainListItemInformation;
      ConstraintLayout clTrainListItemInformation = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemInformation == null) {
        break missingId;
      }

      id = R.id.primaryBadge;
      ImageView primaryBadge = ViewBindings.findChildViewById(rootView, id);
      if (primaryBadge == null) {
        break missingId;
      }

      id = R.id.transferBadge;
      ImageView transferBadge = ViewBindings.findChildViewById(rootView, id);
      if (transferBadge == null) {
        break missingId;
      }

      id = R.id.offerBadge;
      ImageView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only once every child was found.
      return new SecondSectionBinding((ConstraintLayout) rootView, trainInfo, alertBanner, clWrappedItems, rvTrainTypeList, clTrainListItemDetails, clTrainListItemSilenceCar, clTrainListItemInformation, primaryBadge, transferBadge, offerBadge);
    }
    // For example, if only alertBanner is absent, id holds R.id.alertBanner and the message ends
    // with that resource's full name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
