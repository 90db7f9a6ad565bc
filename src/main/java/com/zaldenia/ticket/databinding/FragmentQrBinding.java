/*
 * Wraps an inflated layout in typed references to its toolbar, QR view and two text views. Either
 * inflate overload loads the layout and hands the root to bind. bind looks up each child by id in
 * a fixed order and builds the instance only when all four are present. The fields are final, so a
 * binding reflects the view tree as it was when bind ran. A missing child ends bind with a
 * NullPointerException naming that id's resource, and getRoot returns the root cast to
 * ConstraintLayout.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.qr.QrView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView incToolbar;

  @NonNull
  public final QrView qrView;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvSeatInfo;

  private FragmentQrBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView incToolbar,
      @NonNull QrView qrView,
      @NonNull TextView tvIdNumber,
      @NonNull TextView tvSeatInfo) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.qrView = qrView;
    this.tvIdNumber = tvIdNumber;
    this.tvSeatInfo = tvSeatInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is what bind
    // needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that failed; for
    // example, if the first three lookups succeed and tvSeatInfo is missing, id is left at
    // R.id.tvSeatInfo.
    missingId: {
      id = R.id.incToolbar;
      ToolbarView incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }

      id = R.id.qrView;
      QrView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvSeatInfo;
      TextView tvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatInfo == null) {
        break missingId;
      }

      return new FragmentQrBinding((ConstraintLayout) rootView, incToolbar, qrView, tvIdNumber, tvSeatInfo);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
