/*
 * Turns an inflated confirm_screen layout into one object holding its root ConstraintLayout, a
 * ConfirmButton, a ToolbarView and a RecyclerView. Callers either call inflate, which inflates the
 * layout, adds it to a parent when asked and then hands the root to bind, or call bind on a view
 * tree that already exists. bind looks up the three children by id in a fixed order and throws on
 * the first one that is absent. Only after all three are found does it build the binding, whose
 * fields are final and set once.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.confirmButton.ConfirmButton;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the confirm screen's root layout and its three required children, all looked up once when
 * the binding is created.
 */
public final class FragmentPaymentListSelectCardBinding implements RootViewProvider {
  /**
   * Private and reached through getRoot; it is the same view that was passed to bind, narrowed to
   * ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfirmButton confirmButton;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is ever null.
   */
  private FragmentPaymentListSelectCardBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConfirmButton confirmButton, @NonNull final ToolbarView toolbar,
      @NonNull final RecyclerView recyclerView) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException naming the first required child that is missing; a root that is
   * not a ConstraintLayout fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentPaymentListSelectCardBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Example: with the button present and the toolbar missing, id is last set to
      // confirmScreenToolbar and the break fires. The error then names that resource, and
      // confirmScreenList is never looked up.
      id = com.zaldenia.ticket.R.id.confirmScreenButton;
      final ConfirmButton confirmButton = ViewUtils.findDescendantView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.confirmScreenToolbar;
      final ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.confirmScreenList;
      final RecyclerView recyclerView = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentPaymentListSelectCardBinding((ConstraintLayout) rootView, confirmButton, toolbar,
          recyclerView);
    }
    // Only reached through a break, so id still holds the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentListSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated for any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout parameters come from parent while
    // adding stays under this method's control.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.confirm_screen, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }
}
