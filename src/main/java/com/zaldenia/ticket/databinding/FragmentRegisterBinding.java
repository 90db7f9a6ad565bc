/*
 * Turns an inflated form layout into one object with typed, final references to its alert, submit
 * button, nine text inputs, toolbar, spinner and three text views. Callers either use inflate,
 * which loads the layout and then calls bind, or call bind on a root they inflated themselves.
 * bind resolves every child id before the private constructor runs, so no partly filled instance
 * ever exists. The first child that cannot be found stops binding with a NullPointerException that
 * carries that id's resource name. Nothing is cached or shared between instances, so each call
 * does a fresh lookup.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the seventeen child views of the form layout. Every field is non-null once bind returns.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The layout root, which getRoot hands out; it is the same object passed to bind, cast rather
   * than looked up.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The form_content child, a ConstraintLayout that is a separate object from the root even though
   * both have that type.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final AlertView alert;

  @androidx.annotation.NonNull
  public final ButtonView submitButton;

  @androidx.annotation.NonNull
  public final InputView cvRegisterName;

  @androidx.annotation.NonNull
  public final InputView cvRegisterSurname;

  @androidx.annotation.NonNull
  public final InputView cvRegisterSecondSurname;

  @androidx.annotation.NonNull
  public final InputView cvRegisterDNI;

  @androidx.annotation.NonNull
  public final InputView cvRegisterEmailInput;

  @androidx.annotation.NonNull
  public final InputView cvRegisterDataEditPhone;

  @androidx.annotation.NonNull
  public final InputView cvRegisterPasswordInput;

  @androidx.annotation.NonNull
  public final InputView cvRegisterRepeatPasswordInput;

  /**
   * Bound from form_input9, the last of the nine inputs in lookup order.
   */
  @androidx.annotation.NonNull
  public final InputView ninthInput;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final Spinner spinner;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * The argument order must match the field list. Several arguments share a type, such as the nine
   * InputView values and the three TextView values, so a swap would still compile.
   */
  private FragmentRegisterBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull AlertView alert,
      @androidx.annotation.NonNull ButtonView submitButton,
      @androidx.annotation.NonNull InputView cvRegisterName,
      @androidx.annotation.NonNull InputView cvRegisterSurname,
      @androidx.annotation.NonNull InputView cvRegisterSecondSurname,
      @androidx.annotation.NonNull InputView cvRegisterDNI,
      @androidx.annotation.NonNull InputView cvRegisterEmailInput,
      @androidx.annotation.NonNull InputView cvRegisterDataEditPhone,
      @androidx.annotation.NonNull InputView cvRegisterPasswordInput,
      @androidx.annotation.NonNull InputView cvRegisterRepeatPasswordInput,
      @androidx.annotation.NonNull InputView ninthInput,
      @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull Spinner spinner,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView footerText) {
    // Each parameter is stored as a reference; the views remain part of the inflated tree, and no
    // field is looked up again after construction.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.alert = alert;
    this.submitButton = submitButton;
    this.cvRegisterName = cvRegisterName;
    this.cvRegisterSurname = cvRegisterSurname;
    this.cvRegisterSecondSurname = cvRegisterSecondSurname;
    this.cvRegisterDNI = cvRegisterDNI;
    this.cvRegisterEmailInput = cvRegisterEmailInput;
    this.cvRegisterDataEditPhone = cvRegisterDataEditPhone;
    this.cvRegisterPasswordInput = cvRegisterPasswordInput;
    this.cvRegisterRepeatPasswordInput = cvRegisterRepeatPasswordInput;
    this.ninthInput = ninthInput;
    this.toolbar = toolbar;
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Returns the stored root unchanged on every call; it is the view that was passed to bind.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the ids in a fixed order: content, alert, button, inputs 1 to 9, toolbar, spinner,
   * title, subtitle, footer. It stops at the first one not found, so only that id is reported.
   */
  @androidx.annotation.NonNull
  public static FragmentRegisterBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id.
    int id;
    // The block ends either in the return or in a break that leaves id set to the missing view's
    // id.
    missingId: {
      id = com.zaldenia.ticket.R.id.form_content;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_alert;
      AlertView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_submit_button;
      // The submit button is checked before any input, so a layout missing both the button and
      // form_input1 reports form_submit_button.
      ButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The inputs are bound by number, so form_input1 goes to cvRegisterName and so on up to
      // form_input9 and ninthInput. Renumbering ids moves which field each view lands in.
      id = com.zaldenia.ticket.R.id.form_input1;
      InputView cvRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterName == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input2;
      InputView cvRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterSurname == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input3;
      InputView cvRegisterSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterSecondSurname == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input4;
      InputView cvRegisterDNI = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterDNI == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input5;
      InputView cvRegisterEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterEmailInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input6;
      InputView cvRegisterDataEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterDataEditPhone == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input7;
      InputView cvRegisterPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterPasswordInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input8;
      InputView cvRegisterRepeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (cvRegisterRepeatPasswordInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input9;
      // If form_input1 through form_input8 are found and only this one is missing, the exception
      // names form_input9 and no binding is built.
      InputView ninthInput = ViewBindings.findChildViewById(rootView, id);
      if (ninthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_toolbar;
      // The toolbar comes after the inputs in lookup order; reordering these blocks changes only
      // which id a broken layout reports, not the result for a complete one.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_spinner;
      // The type here is the Spinner from the components package, not android.widget.Spinner.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // form_footer is the seventeenth and last lookup, so reaching the return below means every
      // field can be set non-null.
      id = com.zaldenia.ticket.R.id.form_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, contentLayout, alert, submitButton,
          cvRegisterName, cvRegisterSurname, cvRegisterSecondSurname, cvRegisterDNI, cvRegisterEmailInput, cvRegisterDataEditPhone, cvRegisterPasswordInput,
          cvRegisterRepeatPasswordInput, ninthInput, toolbar, spinner, titleText, subtitleText, footerText);
    }
    // Only reached after a break. An id that is not a resource makes getResourceName throw before
    // the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name in package:type/entry
    // form, so the entry can be traced from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FragmentRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. Any addView happens before bind, so a bind
   * failure leaves the root already in parent.
   */
  @androidx.annotation.NonNull
  public static FragmentRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct layout params. Attaching is done separately below.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.form_2, parent, false);
    if (attachToParent) {
      // addView puts root after parent's existing children; bind then runs on that same root
      // object, so the returned binding and the attached view share one tree.
      parent.addView(root);
    }
    // Whichever path was taken, bind receives the inflated root and not parent, so getRoot never
    // returns the container.
    return bind(root);
  }
}
