/*
 * Wraps the action_check_box layout in one object holding its root ConstraintLayout and eleven
 * children: a button, two check boxes with their labels, a toolbar, an icon, two inner
 * ConstraintLayouts and two more TextViews. inflate inflates action_check_box, optionally adds it
 * to a parent and then calls bind; bind can also be given a tree inflated elsewhere. bind looks
 * each child up with ViewBindings.findChildViewById in a fixed order. It builds the binding
 * through the private constructor only if all are found, and otherwise throws with the first
 * missing id.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the views of the action_check_box layout, looked up once by bind so callers can reach them
 * without repeated id lookups.
 */
public final class FragmentPoliciesBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to ConstraintLayout after every
   * child is found.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonView actionButton;

  /**
   * containerLayout and contentLayout share a type, so only their ids in bind keep them apart;
   * swapping the two ids would still compile and bind each to the other's field.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Each check box is paired with a label field only by naming; bind looks all four up
   * independently, each by its own id.
   */
  @androidx.annotation.NonNull
  public final CheckBoxView firstCheckBox;

  @androidx.annotation.NonNull
  public final TextView firstLabel;

  @androidx.annotation.NonNull
  public final CheckBoxView secondCheckBox;

  @androidx.annotation.NonNull
  public final TextView secondLabel;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * Private so the only way in is bind or inflate, which guarantee that every field is non-null.
   */
  private FragmentPoliciesBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ButtonView actionButton,
      @androidx.annotation.NonNull ConstraintLayout containerLayout,
      @androidx.annotation.NonNull CheckBoxView firstCheckBox,
      @androidx.annotation.NonNull TextView firstLabel,
      @androidx.annotation.NonNull CheckBoxView secondCheckBox,
      @androidx.annotation.NonNull TextView secondLabel,
      @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull ImageView icon,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.firstCheckBox = firstCheckBox;
    this.firstLabel = firstLabel;
    this.secondCheckBox = secondCheckBox;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to a view that is already inflated. It checks the ids in a fixed order and stops at the
   * first one not found, so a layout missing several views reports only the earliest in this
   * order.
   */
  @androidx.annotation.NonNull
  public static FragmentPoliciesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id.
    int id;
    // The labelled block is left either by returning a finished binding or by a break. After a
    // break, id still holds the lookup that failed.
    missingId: {
      id = com.zaldenia.ticket.R.id.action_check_box_button;
      // The search covers the views below rootView, never rootView itself, so these ids must sit
      // on descendants.
      ButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Example: with the button found and the container missing, id holds
      // action_check_box_container at the break. The message names it, and the first check box and
      // every later view go unsearched.
      id = com.zaldenia.ticket.R.id.action_check_box_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_first_check;
      CheckBoxView firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_second_check;
      CheckBoxView secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_icon;
      // Typed as a plain ImageView, unlike the library views around it, so any ImageView or
      // subclass carrying this id satisfies the lookup.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.action_check_box_footer;
      // The last required view; reaching the return below means all eleven children were found.
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentPoliciesBinding((ConstraintLayout) rootView, actionButton, containerLayout,
          firstCheckBox, firstLabel, secondCheckBox, secondLabel, toolbar, icon, contentLayout,
          subtitleText, footerText);
    }
    // This runs only after a break. getResourceName turns the numeric id into a readable name for
    // the message, and it throws its own exception if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @androidx.annotation.NonNull
  public static FragmentPoliciesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws.
   */
  @androidx.annotation.NonNull
  public static FragmentPoliciesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be sized for that container. Attaching is left
    // to the explicit addView below so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.action_check_box, parent, false);
    // When this is false, nothing is added and parent has only shaped the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }
}
