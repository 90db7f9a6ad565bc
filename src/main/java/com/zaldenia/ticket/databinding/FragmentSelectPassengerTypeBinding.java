/*
 * Binds a layout that holds a nested content ConstraintLayout, a button, a toolbar, a recycler
 * list and two text views into typed fields. inflate loads the layout, can attach it to a parent,
 * and delegates to bind. bind looks up each child by id and calls the private constructor only
 * after all six are found. The root and the nested content layout are both ConstraintLayouts held
 * in separate fields: one is cast from the root and the other is found by id. A missing child
 * makes bind throw with the resource name of its id.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds content layout, button, toolbar, list and two text views.
 */
public final class FragmentSelectPassengerTypeBinding implements ViewBinding {
  /**
   * The root of the layout, cast in bind and returned by getRoot; it is a different object from
   * contentLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ButtonView button;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  private FragmentSelectPassengerTypeBinding(@androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull ButtonView button,
      @androidx.annotation.NonNull ToolbarView toolbar, @androidx.annotation.NonNull RecyclerView list,
      @androidx.annotation.NonNull TextView firstText, @androidx.annotation.NonNull TextView secondText) {
    // The first parameter is the root and the second is the nested content layout; both are
    // ConstraintLayout, so swapping them at the call would still compile.
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.button = button;
    this.toolbar = toolbar;
    this.list = list;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return layout;
  }

  @androidx.annotation.NonNull
  public static FragmentSelectPassengerTypeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // contentLayout is a descendant looked up by id, not the root; this id is shared with the
      // button-toolbar-recycler layout.
      id = R.id.content_layout;
      // The local is named layout but is passed into the constructor's contentLayout slot, while
      // the cast root goes into the layout field.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.buttonToolbarListButton;
      // The generic lookup casts to ButtonView on assignment, so a view of another class with this
      // id throws ClassCastException rather than the missing-view exception.
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonToolbarListToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonToolbarListList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The two texts are distinct ids; if both are missing, only firstText is reported because
      // lookup stops at the first null.
      id = R.id.buttonToolbarListFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.buttonToolbarListSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new FragmentSelectPassengerTypeBinding((ConstraintLayout) rootView, layout, button, toolbar, list,
          firstText, secondText);
    }
    // The message holds the resource name of the first missing view, such as the list id when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FragmentSelectPassengerTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Creates a detached binding: no parent is passed, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentSelectPassengerTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; passing parent only supplies layout params.
    View root = inflater.inflate(R.layout.button_toolbar_list_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while root already sits in parent.
    return bind(root);
  }
}
