/*
 * Wraps an inflated ticket layout and exposes typed references to its twenty-four required child
 * views. Among them are a ProgressBar, a RecyclerView, a QrView, two CardViews, a LinearLayout and
 * many text and image views. inflate builds the tree from R.layout.fragment_ticket and passes the
 * root to bind, which looks up each ID in turn and builds the binding only once all are found. The
 * fields are final and set once. Calling bind again on the same root returns a new object that
 * points at the same views.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.qr.QrView;
import com.zaldenia.ticket.R;

/**
 * Instances hold only view references and no data; whatever the views show is set by callers after
 * binding.
 */
public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class never changes the ProgressBar's visibility or progress and leaves that to callers.
   */
  @NonNull
  public final ProgressBar pbTicketDetailLoading;

  /**
   * Only located here; this class attaches no adapter.
   */
  @NonNull
  public final RecyclerView rvTicketSeatInfo;

  @NonNull
  public final TextView tvTicketArrivalProvince;

  @NonNull
  public final TextView tvTicketArrivalStation;

  @NonNull
  public final TextView tvTicketArrivalTime;

  @NonNull
  public final TextView tvTicketCode;

  /**
   * The image fields are typed ImageView, so the views with these IDs must be an ImageView or a
   * subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ivTicketTransfer;

  @NonNull
  public final TextView tvTicketDelayInfoTime;

  @NonNull
  public final ImageView ivTicketArrowTransfer;

  @NonNull
  public final ImageView ivTicketMoon;

  @NonNull
  public final TextView tvTicketDepartureProvince;

  @NonNull
  public final TextView tvTicketDepartureStation;

  @NonNull
  public final TextView tvTicketDepartureTime;

  @NonNull
  public final TextView tvTicketDetailLink;

  @NonNull
  public final TextView tvTicketPassengerName;

  @NonNull
  public final TextView tvTicketPurchaseCode;

  @NonNull
  public final TextView tvTicketRouteInfo;

  @NonNull
  public final TextView tvTicketTrainTypeData;

  @NonNull
  public final TextView tvTicketTravelConditionsLink;

  @NonNull
  public final ImageView ivOfflineTicket;

  /**
   * Both container fields are typed CardView. The lookup casts to that class, so the views with
   * these IDs must be CardViews.
   */
  @NonNull
  public final CardView clTicketInformationContainer;

  @NonNull
  public final CardView clTicketRenfeLogoContainer;

  @NonNull
  public final LinearLayout llTicketDelayInfo;

  /**
   * QrView is bound like any other child, and this class sets nothing on it.
   */
  @NonNull
  public final QrView qrCodeView;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private FragmentTicketBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbTicketDetailLoading,
      @NonNull RecyclerView rvTicketSeatInfo,
      @NonNull TextView tvTicketArrivalProvince,
      @NonNull TextView tvTicketArrivalStation,
      @NonNull TextView tvTicketArrivalTime,
      @NonNull TextView tvTicketCode,
      @NonNull ImageView ivTicketTransfer,
      @NonNull TextView tvTicketDelayInfoTime,
      @NonNull ImageView ivTicketArrowTransfer,
      @NonNull ImageView ivTicketMoon,
      @NonNull TextView tvTicketDepartureProvince,
      @NonNull TextView tvTicketDepartureStation,
      @NonNull TextView tvTicketDepartureTime,
      @NonNull TextView tvTicketDetailLink,
      @NonNull TextView tvTicketPassengerName,
      @NonNull TextView tvTicketPurchaseCode,
      @NonNull TextView tvTicketRouteInfo,
      @NonNull TextView tvTicketTrainTypeData,
      @NonNull TextView tvTicketTravelConditionsLink,
      @NonNull ImageView ivOfflineTicket,
      @NonNull CardView clTicketInformationContainer,
      @NonNull CardView clTicketRenfeLogoContainer,
      @NonNull LinearLayout llTicketDelayInfo,
      @NonNull QrView qrCodeView) {
    this.rootView = rootView;
    this.pbTicketDetailLoading = pbTicketDetailLoading;
    this.rvTicketSeatInfo = rvTicketSeatInfo;
    this.tvTicketArrivalProvince = tvTicketArrivalProvince;
    this.tvTicketArrivalStation = tvTicketArrivalStation;
    this.tvTicketArrivalTime = tvTicketArrivalTime;
    this.tvTicketCode = tvTicketCode;
    this.ivTicketTransfer = ivTicketTransfer;
    this.tvTicketDelayInfoTime = tvTicketDelayInfoTime;
    this.ivTicketArrowTransfer = ivTicketArrowTransfer;
    this.ivTicketMoon = ivTicketMoon;
    this.tvTicketDepartureProvince = tvTicketDepartureProvince;
    this.tvTicketDepartureStation = tvTicketDepartureStation;
    this.tvTicketDepartureTime = tvTicketDepartureTime;
    this.tvTicketDetailLink = tvTicketDetailLink;
    this.tvTicketPassengerName = tvTicketPassengerName;
    this.tvTicketPurchaseCode = tvTicketPurchaseCode;
    this.tvTicketRouteInfo = tvTicketRouteInfo;
    this.tvTicketTrainTypeData = tvTicketTrainTypeData;
    this.tvTicketTravelConditionsLink = tvTicketTravelConditionsLink;
    this.ivOfflineTicket = ivOfflineTicket;
    this.clTicketInformationContainer = clTicketInformationContainer;
    this.clTicketRenfeLogoContainer = clTicketRenfeLogoContainer;
    this.llTicketDelayInfo = llTicketDelayInfo;
    this.qrCodeView = qrCodeView;
  }

  /**
   * Returns the object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root starts without layout params from a container.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. That also makes
    // inflate return the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    // Attaching happens before bind, so if a child is missing the view is still in the parent when
    // the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that ID for the message
    // below.
    int id;
    // Any null lookup breaks out of this labeled block to the throw, and the remaining lookups are
    // skipped. For example, if pbTicketDetailLoading and rvTicketSeatInfo are found but
    // tvTicketArrivalProvince is not, id is R.id.tvTicketArrivalProvince at the exit. Only that
    // name is reported, even if later views are missing too.
    missingId: {
      id = R.id.pbTicketDetailLoading;
      // The generic result is cast to the variable's type. A view with this ID that is not a
      // ProgressBar makes this line throw a ClassCastException instead of taking the missing-view
      // path.
      ProgressBar pbTicketDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbTicketDetailLoading == null) {
        break missingId;
      }

      id = R.id.rvTicketSeatInfo;
      RecyclerView rvTicketSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketSeatInfo == null) {
        break missingId;
      }

      id = R.id.tvTicketArrivalProvince;
      TextView tvTicketArrivalProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketArrivalProvince == null) {
        break missingId;
      }

      id = R.id.tvTicketArrivalStation;
      TextView tvTicketArrivalStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketArrivalStation == null) {
        break missingId;
      }

      id = R.id.tvTicketArrivalTime;
      TextView tvTicketArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvTicketCode;
      TextView tvTicketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCode == null) {
        break missingId;
      }

      id = R.id.ivTicketTransfer;
      ImageView ivTicketTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketTransfer == null) {
        break missingId;
      }

      id = R.id.tvTicketDelayInfoTime;
      TextView tvTicketDelayInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDelayInfoTime == null) {
        break missingId;
      }

      id = R.id.ivTicketArrowTransfer;
      ImageView ivTicketArrowTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketArrowTransfer == null) {
        break missingId;
      }

      id = R.id.ivTicketMoon;
      ImageView ivTicketMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketMoon == null) {
        break missingId;
      }

      id = R.id.tvTicketDepartureProvince;
      TextView tvTicketDepartureProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDepartureProvince == null) {
        break missingId;
      }

      id = R.id.tvTicketDepartureStation;
      TextView tvTicketDepartureStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDepartureStation == null) {
        break missingId;
      }

      id = R.id.tvTicketDepartureTime;
      TextView tvTicketDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvTicketDetailLink;
      TextView tvTicketDetailLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetailLink == null) {
        break missingId;
      }

      id = R.id.tvTicketPassengerName;
      TextView tvTicketPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPassengerName == null) {
        break missingId;
      }

      id = R.id.tvTicketPurchaseCode;
      TextView tvTicketPurchaseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPurchaseCode == null) {
        break missingId;
      }

      id = R.id.tvTicketRouteInfo;
      TextView tvTicketRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketRouteInfo == null) {
        break missingId;
      }

      id = R.id.tvTicketTrainTypeData;
      TextView tvTicketTrainTypeData = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTrainTypeData == null) {
        break missingId;
      }

      id = R.id.tvTicketTravelConditionsLink;
      TextView tvTicketTravelConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTravelConditionsLink == null) {
        break missingId;
      }

      id = R.id.ivOfflineTicket;
      ImageView ivOfflineTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivOfflineTicket == null) {
        break missingId;
      }

      id = R.id.clTicketInformationContainer;
      CardView clTicketInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTicketInformationContainer == null) {
        break missingId;
      }

      id = R.id.clTicketRenfeLogoContainer;
      CardView clTicketRenfeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTicketRenfeLogoContainer == null) {
        break missingId;
      }

      id = R.id.llTicketDelayInfo;
      LinearLayout llTicketDelayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketDelayInfo == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      QrView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups returned views. The root cast comes last, so a root
      // of the wrong class fails only after every child was found.
      return new FragmentTicketBinding((ConstraintLayout) rootView, pbTicketDetailLoading, rvTicketSeatInfo, tvTicketArrivalProvince, tvTicketArrivalStation, tvTicketArrivalTime, tvTicketCode, ivTicketTransfer, tvTicketDelayInfoTime, ivTicketArrowTransfer, ivTicketMoon, tvTicketDepartureProvince, tvTicketDepartureStation, tvTicketDepartureTime, tvTicketDetailLink, tvTicketPassengerName, tvTicketPurchaseCode, tvTicketRouteInfo, tvTicketTrainTypeData, tvTicketTravelConditionsLink, ivOfflineTicket, clTicketInformationContainer, clTicketRenfeLogoContainer, llTicketDelayInfo, qrCodeView);
    }
    // Converts the numeric ID into its full resource name, so the message shows which view was
    // missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
