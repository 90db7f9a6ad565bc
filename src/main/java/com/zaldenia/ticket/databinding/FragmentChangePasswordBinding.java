/*
 * Binds the views of the form_4 layout to typed fields. inflate produces the root and passes it to
 * bind, which resolves eight child IDs with ViewBindings.findChildViewById and stops at the first
 * absent one. bind calls the private constructor only once all eight are found. A missing view
 * becomes a NullPointerException whose message names that view's resource.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.ticket.R;

/**
 * Holds the search form views: the three inputs, the search button, error and hint texts and a
 * divider, each bound once by ID.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The form_4 root, returned by getRoot. bind obtains it by casting the view it is given, not by
   * lookup.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  /**
   * Found among the root's children by the ID form_layout, so it is a ConstraintLayout separate
   * from root.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout formLayout;

  @androidx.annotation.NonNull
  public final InputView originInput;

  @androidx.annotation.NonNull
  public final InputView destinationInput;

  @androidx.annotation.NonNull
  public final InputView dateInput;

  @androidx.annotation.NonNull
  public final ButtonView searchButton;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * Typed as plain View, so the divider's layout element may be any view class.
   */
  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Private and does no checking. bind supplies the arguments in lookup order after ruling out
   * nulls.
   */
  private FragmentChangePasswordBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout formLayout,
      @androidx.annotation.NonNull InputView originInput,
      @androidx.annotation.NonNull InputView destinationInput,
      @androidx.annotation.NonNull InputView dateInput,
      @androidx.annotation.NonNull ButtonView searchButton, @androidx.annotation.NonNull TextView errorText,
      @androidx.annotation.NonNull TextView hintText, @androidx.annotation.NonNull View divider) {
    this.root = root;
    this.formLayout = formLayout;
    this.originInput = originInput;
    this.destinationInput = destinationInput;
    this.dateInput = dateInput;
    this.searchButton = searchButton;
    this.errorText = errorText;
    this.hintText = hintText;
    this.divider = divider;
  }

  /**
   * Returns the same root on every call: the view passed to bind.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to derive the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentChangePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater; a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.form_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentChangePasswordBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first absent view; id keeps that view's ID
    // for the error below.
    missingId: {
      // form_layout is checked first, so a layout lacking it reports form_layout whatever else is
      // missing.
      id = R.id.form_layout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      // The three inputs are checked in the order origin, destination, date. A layout lacking both
      // destinationInput and dateInput reports destinationInput.
      id = R.id.originInput;
      InputView originInput = ViewBindings.findChildViewById(rootView, id);
      if (originInput == null) {
        break missingId;
      }

      id = R.id.destinationInput;
      InputView destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.dateInput;
      InputView dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      // The declared ButtonView type means a view of another class with ID search_button throws
      // ClassCastException here instead of counting as missing.
      id = R.id.search_button;
      ButtonView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because the target type is View, this lookup only fails when the ID is absent, never
      // because of the view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root element of the form layout must be a ConstraintLayout or this cast throws.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, formLayout, originInput, destinationInput,
          dateInput, searchButton, errorText, hintText, divider);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
