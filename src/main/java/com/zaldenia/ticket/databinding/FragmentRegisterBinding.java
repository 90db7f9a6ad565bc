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
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final AlertView alert;

  @androidx.annotation.NonNull
  public final ButtonView submitButton;

  @androidx.annotation.NonNull
  public final InputView firstInput;

  @androidx.annotation.NonNull
  public final InputView secondInput;

  @androidx.annotation.NonNull
  public final InputView thirdInput;

  @androidx.annotation.NonNull
  public final InputView fourthInput;

  @androidx.annotation.NonNull
  public final InputView fifthInput;

  @androidx.annotation.NonNull
  public final InputView sixthInput;

  @androidx.annotation.NonNull
  public final InputView seventhInput;

  @androidx.annotation.NonNull
  public final InputView eighthInput;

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
      @androidx.annotation.NonNull InputView firstInput,
      @androidx.annotation.NonNull InputView secondInput,
      @androidx.annotation.NonNull InputView thirdInput,
      @androidx.annotation.NonNull InputView fourthInput,
      @androidx.annotation.NonNull InputView fifthInput,
      @androidx.annotation.NonNull InputView sixthInput,
      @androidx.annotation.NonNull InputView seventhInput,
      @androidx.annotation.NonNull InputView eighthInput,
      @androidx.annotation.NonNull InputView ninthInput,
      @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull Spinner spinner,
      @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.alert = alert;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.toolbar = toolbar;
    this.spinner = spinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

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
      ButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The inputs are bound by number, so form_input1 goes to firstInput and so on up to
      // form_input9 and ninthInput. Renumbering ids moves which field each view lands in.
      id = com.zaldenia.ticket.R.id.form_input1;
      InputView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input2;
      InputView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input3;
      InputView thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input4;
      InputView fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input5;
      InputView fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input6;
      InputView sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input7;
      InputView seventhInput = ViewBindings.findChildViewById(rootView, id);
      if (seventhInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input8;
      InputView eighthInput = ViewBindings.findChildViewById(rootView, id);
      if (eighthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_input9;
      InputView ninthInput = ViewBindings.findChildViewById(rootView, id);
      if (ninthInput == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.form_toolbar;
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

      id = com.zaldenia.ticket.R.id.form_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, contentLayout, alert, submitButton,
          firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput,
          eighthInput, ninthInput, toolbar, spinner, titleText, subtitleText, footerText);
    }
    // Only reached after a break. An id that is not a resource makes getResourceName throw before
    // the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FragmentRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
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
      parent.addView(root);
    }
    return bind(root);
  }
}
