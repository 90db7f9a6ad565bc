/*
 * Binds the qr_toolbar layout: a ConstraintLayout root with a toolbar, a logo image, a QrView and
 * two text views, all required. inflate builds the tree without attaching, optionally adds it to
 * parent, and passes it to bind. bind searches each child by id in order and breaks out of the
 * labeled block at the first null, then throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.qr.QrView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Typed references for the QR toolbar layout; every child is required and none is exposed as
 * nullable.
 */
public final class FragmentLoyaltyCardQrBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the rootView passed to bind, after the ConstraintLayout
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final QrView qrView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private FragmentLoyaltyCardQrBinding(@NonNull ConstraintLayout rootLayout, @NonNull ToolbarView toolbar,
      @NonNull ImageView logoImage, @NonNull QrView qrView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.qrView = qrView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLoyaltyCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the returned binding's root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_toolbar, parent, false);
    // Attaching needs a non-null parent; passing true with null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardQrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qr_toolbar_toolbar;
      // findChildViewById returns null when rootView is not a ViewGroup, so a root that is not a
      // container is reported as missing this first id.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.qr_toolbar_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.qr_toolbar_qr_view;
      // Only the presence and class of the QrView are checked here; nothing about its content is
      // set.
      QrView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.qr_toolbar_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.qr_toolbar_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is only reported when all five children
      // exist.
      return new FragmentLoyaltyCardQrBinding((ConstraintLayout) rootView, toolbar, logoImage, qrView,
          firstText, secondText);
    }
    // id still holds the lookup that failed, since each step assigns it before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the same form as in the other bindings: the fixed prefix followed by the
    // package-qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
