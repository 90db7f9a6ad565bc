/*
 * Wraps the toolbar_screen layout in one object that holds typed references to its
 * ConstraintLayout root and nine required children. Both inflate overloads end in bind. bind looks
 * each child up by id in a fixed order and stops at the first missing one through bind$missingId.
 * Only when all are found does it cast the root and call the private constructor. Every field is
 * final and set once, so a binding always reflects the view tree it was built from, and a new
 * inflation needs a new binding.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Binding for the toolbar_screen layout. All nine child views are required and are non-null after
 * bind().
 */
public final class FragmentLargeFamilyBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, stored after the ConstraintLayout cast; getRoot hands
   * it back so callers can attach or return the inflated tree.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView headerImage;

  /**
   * This contentLayout is a LinearLayout, unlike the ConstraintLayout of the same name in the
   * ticket bindings.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentLargeFamilyBinding(@NonNull ConstraintLayout root,
      @NonNull ButtonView actionButton, @NonNull ToolbarView toolbar,
      @NonNull ImageView headerImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull View dividerView) {
    this.root = root;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
  }

  /**
   * rootView must be a ConstraintLayout. Lookups run top to bottom, and the first missing id ends
   * binding with NullPointerException.
   */
  @NonNull
  public static FragmentLargeFamilyBinding bind(@NonNull View rootView) {
    // viewId is reused for every lookup, so on failure the id handed to bind$missingId is always
    // the one just searched.
    int viewId = R.id.toolbar_screen_action_button;
    // The search covers rootView's descendants, so ids must belong to child views, not to the root
    // itself.
    ButtonView actionButton = ViewBindings.findChildViewById(rootView, viewId);
    // bind$missingId always throws, so returning its result only satisfies the compiler and
    // nothing is ever returned from this branch.
    if (actionButton == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_toolbar;
    // The lookup result is cast to ToolbarView by generic inference. A view with this id but
    // another class fails with ClassCastException here, not with the missing-id error.
    ToolbarView toolbar = ViewBindings.findChildViewById(rootView, viewId);
    if (toolbar == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_header_image;
    ImageView headerImage = ViewBindings.findChildViewById(rootView, viewId);
    if (headerImage == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_content_layout;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (contentLayout == null) {
      return bind$missingId(viewId, rootView);
    }

    // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
    viewId = R.id.toolbar_screen_list_view;
    RecyclerView listView = ViewBindings.findChildViewById(rootView, viewId);
    if (listView == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
    if (titleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_subtitle_text;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
    if (subtitleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.toolbar_screen_description_text;
    TextView descriptionText = ViewBindings.findChildViewById(rootView, viewId);
    if (descriptionText == null) {
      return bind$missingId(viewId, rootView);
    }

    // The divider is typed as a plain View, so any widget class carrying this id passes the lookup
    // without a cast failure.
    viewId = R.id.toolbar_screen_divider_view;
    View dividerView = ViewBindings.findChildViewById(rootView, viewId);
    if (dividerView == null) {
      return bind$missingId(viewId, rootView);
    }

    // Only reached when all nine lookups succeeded. The root cast comes after them, so a missing
    // child is reported before a wrong root type.
    return new FragmentLargeFamilyBinding((ConstraintLayout) rootView, actionButton, toolbar, headerImage, contentLayout, listView, titleText, subtitleText, descriptionText, dividerView);
  }

  @NonNull
  public static FragmentLargeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. Attaching happens afterwards via
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentLargeFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layoutId = R.layout.toolbar_screen;
    // attachToParent is always false here so the returned view is the layout root that bind()
    // expects.
    View view = inflater.inflate(layoutId, parent, false);
    // Example: inflate(inflater, container, true) inflates with container for params, adds the
    // view with addView, then binds it; with false the addView step is skipped.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Never returns. It converts the id to its resource name and throws NullPointerException with
   * it.
   */
  private static FragmentLargeFamilyBinding bind$missingId(int missingId, View view) {
    // getResourceName gives the package-qualified name, so the message names the id rather than a
    // raw integer; an id not found in the resources makes it throw Resources.NotFoundException
    // instead.
    String name = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
