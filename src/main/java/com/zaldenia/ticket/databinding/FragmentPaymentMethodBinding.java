/*
 * Wraps the large_form layout in one object holding its root ConstraintLayout, its required child
 * views and a GroupListBinding for an included sub-layout. inflate inflates large_form, optionally
 * adds it to a parent and passes the root to bind; bind can also be called directly on an existing
 * tree. bind walks the required ids in declaration order, stops at the first view it cannot find
 * and reports that id. It hands the included layout to GroupListBinding.bind before going on to
 * the rest. The private constructor runs only when every lookup succeeds, so each final field of a
 * returned binding is set.
 */
package com.zaldenia.ticket.databinding;

import ticket.binding.GroupListBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.input.InputWithButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Binds the large form layout: twenty children plus a nested GroupListBinding, all required and
 * all found once in bind.
 */
public final class FragmentPaymentMethodBinding implements RootViewProvider {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout once all children
   * are found.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final CheckBoxView firstCheckBox;

  @NonNull
  public final CheckBoxView secondCheckBox;

  /**
   * Holds a binding rather than a View, so views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final GroupListBinding includedBinding;

  /**
   * sectionLayout, panelLayout and footerLayout share the ConstraintLayout type with the root;
   * only the ids used in bind decide which view lands in which field.
   */
  @NonNull
  public final ConstraintLayout sectionLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final InputWithButtonView inputView;

  @NonNull
  public final AlertView infoAlert;

  @NonNull
  public final AlertView successAlert;

  @NonNull
  public final AlertView errorAlert;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AlertView bannerAlert;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvWhatsAppConsentText;

  /**
   * Private, so a binding is only built by bind after every lookup has returned non-null. The
   * argument order must match the field assignments, since many arguments share a type and a
   * mix-up would still compile.
   */
  private FragmentPaymentMethodBinding(@NonNull final ConstraintLayout root,
      @NonNull final ButtonView primaryButton, @NonNull final CheckBoxView firstCheckBox,
      @NonNull final CheckBoxView secondCheckBox, @NonNull final GroupListBinding includedBinding,
      @NonNull final ConstraintLayout sectionLayout, @NonNull final ConstraintLayout panelLayout,
      @NonNull final ConstraintLayout footerLayout, @NonNull final InputWithButtonView inputView,
      @NonNull final AlertView infoAlert, @NonNull final AlertView successAlert,
      @NonNull final AlertView errorAlert, @NonNull final ToolbarView toolbar,
      @NonNull final AlertView bannerAlert, @NonNull final RecyclerView listView,
      @NonNull final RecyclerView resultsList, @NonNull final TextView headerText,
      @NonNull final TextView subheaderText, @NonNull final TextView amountText,
      @NonNull final TextView departureText, @NonNull final TextView arrivalText,
      @NonNull final TextView statusText, @NonNull TextView tvWhatsAppConsentText) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.includedBinding = includedBinding;
    this.sectionLayout = sectionLayout;
    this.panelLayout = panelLayout;
    this.footerLayout = footerLayout;
    this.inputView = inputView;
    this.infoAlert = infoAlert;
    this.successAlert = successAlert;
    this.errorAlert = errorAlert;
    this.toolbar = toolbar;
    this.bannerAlert = bannerAlert;
    this.listView = listView;
    this.resultsList = resultsList;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.amountText = amountText;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.statusText = statusText;
    this.tvWhatsAppConsentText = tvWhatsAppConsentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks run in declaration order and stop at the first missing view, so later views are never
   * searched once one is absent.
   */
  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Left either by the return at its end or by a break, never any other way, which is why id is
    // always assigned when the code after the block reads it.
    missingId: {
      id = com.zaldenia.ticket.R.id.largeFormPrimaryButton;
      final ButtonView primaryButton = ViewUtils.findDescendantView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormFirstCheckBox;
      final CheckBoxView firstCheckBox = ViewUtils.findDescendantView(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormSecondCheckBox;
      final CheckBoxView secondCheckBox = ViewUtils.findDescendantView(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then bound on its own.
      id = com.zaldenia.ticket.R.id.largeFormIncluded;
      final View includedBinding_ = ViewUtils.findDescendantView(rootView, id);
      if (includedBinding_ == null) {
        break missingId;
      }
      // A failure inside GroupListBinding.bind is not caught here, so errors from inside the
      // included layout come from that class, not from this block. Later ids in this form are not
      // checked in that case.
      final GroupListBinding includedBinding = GroupListBinding.bind(includedBinding_);
      id = com.zaldenia.ticket.R.id.largeFormSection;
      // Casting null yields null, so the null check below still detects a missing view even
      // through the explicit cast.
      final ConstraintLayout sectionLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }
      // Example: if largeFormPanel is absent, id is set to largeFormPanel just before the break.
      // The message then names largeFormPanel, and largeFormFooter and everything after it are
      // never searched.
      id = com.zaldenia.ticket.R.id.largeFormPanel;
      final ConstraintLayout panelLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormFooter;
      final ConstraintLayout footerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormInput;
      final InputWithButtonView inputView = ViewUtils.findDescendantView(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      // The four alerts all share the AlertView type, so only their ids tell them apart; swapping
      // two ids would compile and silently bind the wrong alerts.
      id = com.zaldenia.ticket.R.id.largeFormInfoAlert;
      final AlertView infoAlert = ViewUtils.findDescendantView(rootView, id);
      if (infoAlert == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormSuccessAlert;
      final AlertView successAlert = ViewUtils.findDescendantView(rootView, id);
      if (successAlert == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormErrorAlert;
      final AlertView errorAlert = ViewUtils.findDescendantView(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormToolbar;
      final ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormBannerAlert;
      final AlertView bannerAlert = ViewUtils.findDescendantView(rootView, id);
      if (bannerAlert == null) {
        break missingId;
      }
      // Likewise the two RecyclerViews and the six TextViews below can only be told apart by id.
      id = com.zaldenia.ticket.R.id.largeFormList;
      final RecyclerView listView = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (listView == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormResultsList;
      final RecyclerView resultsList = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (resultsList == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormHeaderText;
      final TextView headerText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormSubheaderText;
      final TextView subheaderText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormAmountText;
      final TextView amountText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (amountText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormDepartureText;
      final TextView departureText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (departureText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormArrivalText;
      final TextView arrivalText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (arrivalText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.largeFormStatusText;
      final TextView statusText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      // This is the only id in the form without the largeForm prefix, yet it is looked up from the
      // same root and is required just as strictly as the rest.
      id = com.zaldenia.ticket.R.id.tvWhatsAppConsentText;
      TextView tvWhatsAppConsentText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (tvWhatsAppConsentText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, primaryButton, firstCheckBox,
          secondCheckBox, includedBinding, sectionLayout, panelLayout, footerLayout, inputView,
          infoAlert, successAlert, errorAlert, toolbar, bannerAlert, listView, resultsList, headerText,
          subheaderText, amountText, departureText, arrivalText, statusText, tvWhatsAppConsentText);
    }
    // Reached only through a break; id holds the last id tried, which is the missing one.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the single addView below is the only one.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.large_form, parent, false);
    // With attachToParent true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      // The added view is the one bound below, so the parent holds exactly the root whose children
      // this binding exposes.
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view throws only after its root has
    // been added to parent.
    return bind(root);
  }
}
