/*
 * Builds a typed holder for the loyalty-success layout. inflate turns the layout resource into a
 * detached view tree, optionally adds it to a parent, and passes it to bind. bind looks up the
 * toolbar and four text views by ID and constructs an instance only when all five are found. A
 * missing view ends in a NullPointerException naming that view's resource.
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

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentTicketLoyaltySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Private, so instances come only from bind, which passes only views that were found and are
   * non-null.
   */
  private FragmentTicketLoyaltySuccessBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketLoyaltySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketLoyaltySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, so root is always the layout's own root view and never parent.
    View root = inflater.inflate(R.layout.fragment_ticket_loyalty_success, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup still leaves root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketLoyaltySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits only through the return or a break, so the code after it runs only
    // when a lookup found nothing, and id then holds that lookup's ID. For example, with toolbar
    // and firstText found but secondText missing, the message ends in id/secondText.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new FragmentTicketLoyaltySuccessBinding((ConstraintLayout) rootView, toolbar, firstText, secondText, thirdText, fourthText);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
