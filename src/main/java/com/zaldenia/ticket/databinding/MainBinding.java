package com.zaldenia.ticket.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar.ShoppingCarTabBar;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the views of the main layout (layout a): toolbar, the nav host's background, the price bar
 * and the bottom tab bar.
 */
public final class MainBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ToolbarView cvToolbar;

  @androidx.annotation.NonNull
  public final FrameLayout background;

  @androidx.annotation.NonNull
  public final TextView priceLabel;

  @androidx.annotation.NonNull
  public final ShoppingCarTabBar priceBar;

  @androidx.annotation.NonNull
  public final FrameLayout bottomTabBar;

  @androidx.annotation.NonNull
  public final BottomNavigationView bottomNavigation;

  private MainBinding(LinearLayout rootView, ToolbarView cvToolbar, FrameLayout background,
      TextView priceLabel, ShoppingCarTabBar priceBar, FrameLayout bottomTabBar,
      BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.cvToolbar = cvToolbar;
    this.background = background;
    this.priceLabel = priceLabel;
    this.priceBar = priceBar;
    this.bottomTabBar = bottomTabBar;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to the already inflated main layout; the first view not found is reported by name.
   */
  @androidx.annotation.NonNull
  public static MainBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.zaldenia.ticket.R.id.cvToolbar;
      ToolbarView cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.priceBar;
      ShoppingCarTabBar priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.bottomTabBar;
      FrameLayout bottomTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabBar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new MainBinding((LinearLayout) rootView, cvToolbar, background, priceLabel, priceBar,
          bottomTabBar, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
