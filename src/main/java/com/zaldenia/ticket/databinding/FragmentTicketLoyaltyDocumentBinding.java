/*
 * Builds a typed holder for the toolbar_input layout, binding its six required child views.
 * inflate inflates that layout and hands the root to bind. bind finds each view by id in turn and
 * throws on the first one missing, so every holder has all six views and a ConstraintLayout root.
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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Typed holder for the views of the toolbar input layout. Every public field is non-null once
 * built, because bind refuses to build it if any view is absent.
 */
public final class FragmentTicketLoyaltyDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other class
   * throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under toolbarInputButton; the field names drop the toolbarInput prefix that their ids
   * carry.
   */
  @NonNull
  public final ButtonView button;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final InputView input;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private FragmentTicketLoyaltyDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView button,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ToolbarView toolbar, @NonNull InputView input, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same view bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentTicketLoyaltyDocumentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.toolbarInputButton;
      // The result is cast to ButtonView on assignment, so a view at this id of another class
      // throws ClassCastException rather than breaking out.
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbarInputHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarInputBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.toolbarInputToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInputField;
      InputView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The title comes from the shared infoText id rather than a toolbarInput id. Renaming that
      // id in the layout affects every binding that looks it up.
      id = R.id.infoText;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The argument order must match the constructor,
      // where headerLayout and bodyLayout share a type and would still compile if swapped.
      return new FragmentTicketLoyaltyDocumentBinding((ConstraintLayout) rootView, button, headerLayout, bodyLayout, toolbar, input, title);
    }
    // id still holds the lookup that failed, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:type/entry name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTicketLoyaltyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketLoyaltyDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // as false and done by hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.toolbar_input, parent, false);
    // attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true and bind then throws, the root stays added to parent.
    return bind(root);
  }
}
