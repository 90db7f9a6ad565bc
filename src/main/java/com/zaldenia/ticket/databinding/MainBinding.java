/*
 * Binds the six children of R.layout.main under its ConstraintLayout root: a background view, a
 * toolbar, a BottomNavigationView, a tab bar layout, a ShoppingCarTabBar and a price label.
 * inflate inflates the layout detached, adds it to the parent when asked, and calls bind. bind
 * looks up each child in order and either builds the binding or throws a NullPointerException
 * naming the first missing ID, so no caller ever holds a binding with a null field.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar.ShoppingCarTabBar;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under R.id.background binds without a cast failure.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ToolbarView cvToolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout bottomTabBar;

  @NonNull
  public final ShoppingCarTabBar priceBar;

  @NonNull
  public final TextView priceLabel;

  private MainBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View background,
      @NonNull ToolbarView cvToolbar,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout bottomTabBar,
      @NonNull ShoppingCarTabBar priceBar,
      @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.background = background;
    this.cvToolbar = cvToolbar;
    this.bottomNavigation = bottomNavigation;
    this.bottomTabBar = bottomTabBar;
    this.priceBar = priceBar;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens in the next step.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so the throw below reports
    // the first missing view; a layout missing only priceLabel reports R.id.priceLabel.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      ToolbarView cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomTabBar;
      ConstraintLayout bottomTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabBar == null) {
        break missingId;
      }

      id = R.id.priceBar;
      // A view under R.id.priceBar that is not a ShoppingCarTabBar throws ClassCastException here
      // instead of being reported as missing.
      ShoppingCarTabBar priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of the wrong type
      // surfaces only when the children are all present.
      return new MainBinding((ConstraintLayout) rootView, background, cvToolbar, bottomNavigation, bottomTabBar, priceBar, priceLabel);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
