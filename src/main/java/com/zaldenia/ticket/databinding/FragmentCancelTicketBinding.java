/*
 * Wraps the views of the fragment_cancel_ticket layout in typed fields, so callers don't repeat ID
 * lookups. Either inflate overload inflates the root and hands it to bind. bind resolves sixteen
 * children one at a time and calls the private constructor only once every one is found. Most
 * lookups go through ViewBindings.findChildViewById, but titleText and subtitleText use
 * layoutView, a depth-first search that never descends into a ToolbarView. A missing child ends
 * bind with a NullPointerException naming the resource of the first ID not found.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Instances exist only after bind has matched all sixteen IDs, so no field needs a null check, and
 * the final fields are never reassigned.
 */
public final class FragmentCancelTicketBinding implements ViewBinding {
  /**
   * The layout's top element itself, returned by getRoot. bind casts the view it is given rather
   * than looking this up, so it is never one of the sixteen children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvCancelTicketChildMessage;

  @NonNull
  public final CheckBoxView cvCancelTicketPassengersSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clCancelTicketConfirm;

  @NonNull
  public final View vCancelTicketButtonShadow;

  @NonNull
  public final ButtonView button;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView seatText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvCancelTicketSubtitle;

  @NonNull
  public final TextView tvCancelTicketAssistanceTitle;

  /**
   * Private, so bind is the only way to create a binding. It receives the views in the same order
   * bind looks them up and stores them without checking.
   */
  private FragmentCancelTicketBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull TextView tvCancelTicketChildMessage,
      @NonNull CheckBoxView cvCancelTicketPassengersSelectAll,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout clCancelTicketConfirm,
      @NonNull View vCancelTicketButtonShadow,
      @NonNull ButtonView button,
      @NonNull TextView priceText,
      @NonNull TextView seatText,
      @NonNull TextView carText,
      @NonNull TextView noteText,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView dateText,
      @NonNull TextView tvCancelTicketSubtitle,
      @NonNull TextView tvCancelTicketAssistanceTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCancelTicketChildMessage = tvCancelTicketChildMessage;
    this.cvCancelTicketPassengersSelectAll = cvCancelTicketPassengersSelectAll;
    this.recyclerView = recyclerView;
    this.clCancelTicketConfirm = clCancelTicketConfirm;
    this.vCancelTicketButtonShadow = vCancelTicketButtonShadow;
    this.button = button;
    this.priceText = priceText;
    this.seatText = seatText;
    this.carText = carText;
    this.noteText = noteText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.tvCancelTicketSubtitle = tvCancelTicketSubtitle;
    this.tvCancelTicketAssistanceTitle = tvCancelTicketAssistanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_ticket, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelTicketBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labelled block it still holds the ID that
    // was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancelTicketChildMessage;
      TextView tvCancelTicketChildMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTicketChildMessage == null) {
        break missingId;
      }

      id = R.id.cvCancelTicketPassengersSelectAll;
      CheckBoxView cvCancelTicketPassengersSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cvCancelTicketPassengersSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clCancelTicketConfirm;
      ConstraintLayout clCancelTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clCancelTicketConfirm == null) {
        break missingId;
      }

      id = R.id.vCancelTicketButtonShadow;
      View vCancelTicketButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (vCancelTicketButtonShadow == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.seatText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.carText;
      TextView carText = ViewBindings.findChildViewById(rootView, id);
      if (carText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.titleText;
      // layoutView's cast to T is unchecked. If the found view is not a TextView, the
      // ClassCastException is raised here at the assignment, not inside layoutView.
      TextView titleText = layoutView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = layoutView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Returns to the library lookup, which searches the whole subtree under the root, toolbars
      // included, and takes the first view with this ID.
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvCancelTicketSubtitle;
      TextView tvCancelTicketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTicketSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCancelTicketAssistanceTitle;
      TextView tvCancelTicketAssistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTicketAssistanceTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentCancelTicketBinding((ConstraintLayout) rootView, toolbar, tvCancelTicketChildMessage, cvCancelTicketPassengersSelectAll, recyclerView, clCancelTicketConfirm, vCancelTicketButtonShadow, button, priceText, seatText, carText, noteText, titleText, subtitleText, dateText, tvCancelTicketSubtitle, tvCancelTicketAssistanceTitle);
    }
    // Turns the numeric ID left in id into its resource name, so the exception message names the
    // absent view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }

  /**
   * The view of this id that the layout itself declares: a toolbar's own start and end text slots bear the
   * ids titleText and subtitleText too, and come first in the tree, so no toolbar is looked in. The
   * assistance selection binding looks its texts up the same way.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  static <T extends View> T layoutView(@NonNull View parent, int id) {
    // A view that is not a ViewGroup has no children to search, and returning null here also ends
    // the recursion below.
    if (!(parent instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) parent;
    // Children are visited in index order, and each subtree is finished before the next sibling.
    // With duplicate IDs, the first match in a depth-first pre-order walk wins. parent itself is
    // never compared, only its descendants.
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // A child whose own ID matches is taken before its subtree is considered, and a non-matching
      // ToolbarView is skipped whole. Example: the root's children are a ToolbarView holding a
      // titleText, then a ViewGroup holding a titleText. Index 0 gives null without descending,
      // and index 1 recurses and returns the second titleText.
      View found = child.getId() == id ? child : child instanceof ToolbarView ? null : layoutView(child, id);
      if (found != null) {
        // The cast is erased at run time, so any View with a matching ID is returned here. Its
        // type is checked only where the caller assigns the result.
        return (T) found;
      }
    }
    return null;
  }
}
