/*
 * Binds the fragment_notifications layout: a ConstraintLayout root holding a ToolbarView, a
 * LinearLayout and a RecyclerView, all required. inflate builds the tree detached, adds it to
 * parent when asked, and hands it to bind. bind searches the three ids in order and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Implements ViewBinding, so getRoot can be used wherever a generic binding is accepted.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * llNoNotifications and rvNotificationsList are always both bound; this class sets no visibility
   * on either.
   */
  @NonNull
  public final LinearLayout llNoNotifications;

  @NonNull
  public final RecyclerView rvNotificationsList;

  private FragmentNotificationsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull LinearLayout llNoNotifications,
      @NonNull RecyclerView rvNotificationsList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.llNoNotifications = llNoNotifications;
    this.rvNotificationsList = rvNotificationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A null parent with attachToParent true throws at addView; otherwise the detached root is
    // added here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the bare toolbar id rather than a layout-prefixed one, so any descendant carrying
      // that id satisfies this lookup.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.llNoNotifications;
      LinearLayout llNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotifications == null) {
        break missingId;
      }

      id = R.id.rvNotificationsList;
      RecyclerView rvNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsList == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((ConstraintLayout) rootView, toolbar, llNoNotifications, rvNotificationsList);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
