/*
 * Collects typed references to the login_form layout: a ConstraintLayout root plus sixteen
 * required children, including containers, two buttons, an alert, inputs and several text views.
 * inflate always inflates without attaching, optionally adds the view itself, then hands it to
 * bind. bind walks a labeled block of lookups through ViewUtils.findDescendantView and breaks out
 * at the first null, so the code after the block can turn the last assigned id into an error
 * message. Only when every lookup succeeds is the root cast and the private constructor called.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.text.LinkTextView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

/**
 * Holds the views of the login form layout. It has both a submitButton and a loginButton, bound to
 * different ids; they are kept as distinct fields and must not be merged.
 */
public final class FragmentLoginBinding implements RootViewProvider {
  /**
   * Kept private and exposed through getRoot; it is the rootView from bind after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ButtonView submitButton;

  @NonNull
  public final AlertView errorAlert;

  @NonNull
  public final InputView usernameInput;

  @NonNull
  public final InputView passwordInput;

  /**
   * A second ButtonView, separate from submitButton, looked up under its own id.
   */
  @NonNull
  public final ButtonView loginButton;

  @NonNull
  public final ImageView logo;

  /**
   * The ScrollView is a child of root, not the root itself, so it is found by id like any other
   * view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinkTextView forgotLink;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView helperText;

  /**
   * Bound to the id of the same name, unlike the other fields, whose ids carry an Id suffix.
   */
  @NonNull
  public final TextView tvLoginPolicies;

  private FragmentLoginBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout body, @NonNull ButtonView submitButton,
      @NonNull AlertView errorAlert, @NonNull InputView usernameInput,
      @NonNull InputView passwordInput, @NonNull ButtonView loginButton, @NonNull ImageView logo,
      @NonNull ScrollView scrollView, @NonNull LinkTextView forgotLink,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText,
      @NonNull TextView footerText, @NonNull TextView helperText, @NonNull TextView tvLoginPolicies) {
    this.root = root;
    this.header = header;
    this.body = body;
    this.submitButton = submitButton;
    this.errorAlert = errorAlert;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.logo = logo;
    this.scrollView = scrollView;
    this.forgotLink = forgotLink;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.helperText = helperText;
    this.tvLoginPolicies = tvLoginPolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated view to parent only after inflating with attach false, so the view given to
   * bind is the layout root; attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so inflate returns the
    // inflated root rather than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order; the first null leaves the block, and id then names that view for
    // the error message.
    missingId: {
      // Login-specific ids are used for header, body, logo, title and subtitle, so this layout
      // does not share those ids with the other bindings.
      id = R.id.loginHeaderId;
      // The explicit cast runs before the null check: a null result passes the cast and is handled
      // as missing, but a view of another class under this id throws ClassCastException and is
      // never reported as missing.
      ConstraintLayout header = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginBodyId;
      ConstraintLayout body = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.submitButtonId;
      // submitButton and loginButton share the ButtonView type, so ids swapped between them in the
      // layout would still compile and bind without error.
      ButtonView submitButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.errorAlertId;
      AlertView errorAlert = (AlertView) ViewUtils.findDescendantView(rootView, id);
      if (errorAlert == null) {
        break missingId;
      }

      id = R.id.usernameInputId;
      InputView usernameInput = (InputView) ViewUtils.findDescendantView(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.passwordInputId;
      InputView passwordInput = (InputView) ViewUtils.findDescendantView(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.loginButtonId;
      ButtonView loginButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLogoId;
      ImageView logo = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scrollViewId;
      ScrollView scrollView = (ScrollView) ViewUtils.findDescendantView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.forgotLinkId;
      // Cast to the custom LinkTextView; a plain TextView under this id fails with
      // ClassCastException, not with the missing-view error.
      LinkTextView forgotLink = (LinkTextView) ViewUtils.findDescendantView(rootView, id);
      if (forgotLink == null) {
        break missingId;
      }

      id = R.id.loginTitleTextId;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loginSubtitleTextId;
      TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintTextId;
      TextView hintText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.footerTextId;
      TextView footerText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.helperTextId;
      TextView helperText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.tvLoginPolicies;
      TextView tvLoginPolicies = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (tvLoginPolicies == null) {
        // This is the last check; reaching the return below means all sixteen lookups found a
        // view.
        break missingId;
      }

      // The root cast requires the login layout's top element to be a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, header, body, submitButton,
          errorAlert, usernameInput, passwordInput, loginButton, logo, scrollView, forgotLink,
          titleText, subtitleText, hintText, footerText, helperText, tvLoginPolicies);
    }
    // Reports the absent child by resource name; an id not defined in these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned, so callers never get a partial binding. For
    // example, a layout without forgotLinkId fails with that name after nine successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
