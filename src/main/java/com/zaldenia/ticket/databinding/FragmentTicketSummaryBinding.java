package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentTicketSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AlertView cvTicketSummaryCancellationAlert;

  @NonNull
  public final AlertView cvTicketSummaryWalletAlert;

  @NonNull
  public final AlertView cvTicketAddToCalendarAlert;

  private FragmentTicketSummaryBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull AlertView cvTicketSummaryCancellationAlert,
      @NonNull AlertView cvTicketSummaryWalletAlert,
      @NonNull AlertView cvTicketAddToCalendarAlert) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cvTicketSummaryCancellationAlert = cvTicketSummaryCancellationAlert;
    this.cvTicketSummaryWalletAlert = cvTicketSummaryWalletAlert;
    this.cvTicketAddToCalendarAlert = cvTicketAddToCalendarAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cvTicketSummaryCancellationAlert;
      AlertView cvTicketSummaryCancellationAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketSummaryCancellationAlert == null) {
        break missingId;
      }

      id = R.id.cvTicketSummaryWalletAlert;
      AlertView cvTicketSummaryWalletAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketSummaryWalletAlert == null) {
        break missingId;
      }

      id = R.id.cvTicketAddToCalendarAlert;
      AlertView cvTicketAddToCalendarAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketAddToCalendarAlert == null) {
        break missingId;
      }

      return new FragmentTicketSummaryBinding((ConstraintLayout) rootView, toolbar, cvTicketSummaryCancellationAlert, cvTicketSummaryWalletAlert, cvTicketAddToCalendarAlert);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
