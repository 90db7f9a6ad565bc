/*
 * Holds typed references to a button, a toolbar and a RecyclerView under a ConstraintLayout root.
 * The inflate overloads build the layout from an inflater and pass its root to bind. bind finds
 * the three views by id and builds the holder, or throws on the first missing one. Callers then
 * use the public fields and getRoot.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

public final class RecyclerToolbarBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonView actionButton;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RecyclerToolbarBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ButtonView actionButton,
      @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the button, then the toolbar, then the list. The first view not found ends the block
   * with id still set to its id, so the exception names it; a layout lacking only the list passes
   * two checks and fails on the third.
   */
  @androidx.annotation.NonNull
  public static RecyclerToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = com.zaldenia.ticket.R.id.recycler_toolbar_button;
      ButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.recycler_toolbar_toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.recycler_toolbar_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, actionButton, toolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecyclerToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, then attaches by
    // hand. attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.recycler_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
