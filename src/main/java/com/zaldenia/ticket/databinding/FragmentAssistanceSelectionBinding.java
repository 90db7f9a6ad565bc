/*
 * Binds the assistance selection layout to a holder of typed references for its toolbars, text
 * views, lists, buttons and containers. Both inflate overloads inflate the layout detached, attach
 * it on request, then call bind. bind checks eighteen IDs in a fixed sequence inside a labelled
 * block and either constructs the holder or throws, naming the first absent ID. getRoot returns
 * the top ConstraintLayout, which bind takes from the view passed in rather than looking it up.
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
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Implements ViewBinding, so getRoot is the contract method callers use to reach the inflated
 * tree.
 */
public final class FragmentAssistanceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * A second ToolbarView under its own ID. bind requires both this and toolbar, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final ToolbarView tbAssistanceSelection;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvAssistanceSelectionPassengerName;

  @NonNull
  public final TextView tvAssistanceSelectionOutwardTitle;

  @NonNull
  public final TextView tvAssistanceOutwardStations;

  @NonNull
  public final View vAssistanceSelectionOutwardDivider;

  @NonNull
  public final RecyclerView ticketList;

  @NonNull
  public final RecyclerView rvAssistanceSelection;

  @NonNull
  public final ButtonView btAssistanceSelectionShowMoreOutward;

  @NonNull
  public final ConstraintLayout clAssistanceSelectionReturn;

  @NonNull
  public final RecyclerView extrasList;

  @NonNull
  public final ButtonView btAssistanceSelectionShowMoreReturn;

  @NonNull
  public final ConstraintLayout clAssistanceBottomContainer;

  @NonNull
  public final View vAssistanceBottomContainerShadow;

  @NonNull
  public final ButtonView tertiaryButton;

  @NonNull
  public final ButtonView btAssistanceSelectionConfirm;

  /**
   * Arguments are positional and many share a type: two ToolbarViews, five TextViews, three
   * RecyclerViews, four ButtonViews, two ConstraintLayouts and two plain Views. The call in bind
   * must list them in exactly this order, or views land in the wrong fields without any compile
   * error.
   */
  private FragmentAssistanceSelectionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull ToolbarView tbAssistanceSelection,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView tvAssistanceSelectionPassengerName,
      @NonNull TextView tvAssistanceSelectionOutwardTitle,
      @NonNull TextView tvAssistanceOutwardStations,
      @NonNull View vAssistanceSelectionOutwardDivider,
      @NonNull RecyclerView ticketList,
      @NonNull RecyclerView rvAssistanceSelection,
      @NonNull ButtonView btAssistanceSelectionShowMoreOutward,
      @NonNull ConstraintLayout clAssistanceSelectionReturn,
      @NonNull RecyclerView extrasList,
      @NonNull ButtonView btAssistanceSelectionShowMoreReturn,
      @NonNull ConstraintLayout clAssistanceBottomContainer,
      @NonNull View vAssistanceBottomContainerShadow,
      @NonNull ButtonView tertiaryButton,
      @NonNull ButtonView btAssistanceSelectionConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tbAssistanceSelection = tbAssistanceSelection;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvAssistanceSelectionPassengerName = tvAssistanceSelectionPassengerName;
    this.tvAssistanceSelectionOutwardTitle = tvAssistanceSelectionOutwardTitle;
    this.tvAssistanceOutwardStations = tvAssistanceOutwardStations;
    this.vAssistanceSelectionOutwardDivider = vAssistanceSelectionOutwardDivider;
    this.ticketList = ticketList;
    this.rvAssistanceSelection = rvAssistanceSelection;
    this.btAssistanceSelectionShowMoreOutward = btAssistanceSelectionShowMoreOutward;
    this.clAssistanceSelectionReturn = clAssistanceSelectionReturn;
    this.extrasList = extrasList;
    this.btAssistanceSelectionShowMoreReturn = btAssistanceSelectionShowMoreReturn;
    this.clAssistanceBottomContainer = clAssistanceBottomContainer;
    this.vAssistanceBottomContainerShadow = vAssistanceBottomContainerShadow;
    this.tertiaryButton = tertiaryButton;
    this.btAssistanceSelectionConfirm = btAssistanceSelectionConfirm;
  }

  /**
   * Returns the view passed to bind cast to ConstraintLayout, not a child found by ID.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the caller adds getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentAssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The layout is always inflated detached so
    // that bind receives the layout's own root, and parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_assistance_selection, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceSelectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value is still readable after a break.
    int id;
    // Every lookup first stores its ID in id. A null result breaks out of the block and skips the
    // constructor, so id still names the failed lookup when the exception is built.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tbAssistanceSelection;
      ToolbarView tbAssistanceSelection = ViewBindings.findChildViewById(rootView, id);
      if (tbAssistanceSelection == null) {
        break missingId;
      }

      id = R.id.titleText;
      // These two text views are found through FragmentCancelTicketBinding.layoutView rather than
      // ViewBindings.findChildViewById. A null from that helper takes the same break path as every
      // other lookup.
      TextView titleText = FragmentCancelTicketBinding.layoutView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = FragmentCancelTicketBinding.layoutView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvAssistanceSelectionPassengerName;
      TextView tvAssistanceSelectionPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistanceSelectionPassengerName == null) {
        break missingId;
      }

      id = R.id.tvAssistanceSelectionOutwardTitle;
      TextView tvAssistanceSelectionOutwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistanceSelectionOutwardTitle == null) {
        break missingId;
      }

      id = R.id.tvAssistanceOutwardStations;
      TextView tvAssistanceOutwardStations = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistanceOutwardStations == null) {
        break missingId;
      }

      id = R.id.vAssistanceSelectionOutwardDivider;
      // Typed as a plain View, so any view class under this ID satisfies bind.
      View vAssistanceSelectionOutwardDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAssistanceSelectionOutwardDivider == null) {
        break missingId;
      }

      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.rvAssistanceSelection;
      RecyclerView rvAssistanceSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvAssistanceSelection == null) {
        break missingId;
      }

      id = R.id.btAssistanceSelectionShowMoreOutward;
      ButtonView btAssistanceSelectionShowMoreOutward = ViewBindings.findChildViewById(rootView, id);
      if (btAssistanceSelectionShowMoreOutward == null) {
        break missingId;
      }

      id = R.id.clAssistanceSelectionReturn;
      ConstraintLayout clAssistanceSelectionReturn = ViewBindings.findChildViewById(rootView, id);
      if (clAssistanceSelectionReturn == null) {
        break missingId;
      }

      id = R.id.extrasList;
      RecyclerView extrasList = ViewBindings.findChildViewById(rootView, id);
      if (extrasList == null) {
        break missingId;
      }

      id = R.id.btAssistanceSelectionShowMoreReturn;
      ButtonView btAssistanceSelectionShowMoreReturn = ViewBindings.findChildViewById(rootView, id);
      if (btAssistanceSelectionShowMoreReturn == null) {
        break missingId;
      }

      id = R.id.clAssistanceBottomContainer;
      ConstraintLayout clAssistanceBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAssistanceBottomContainer == null) {
        break missingId;
      }

      id = R.id.vAssistanceBottomContainerShadow;
      View vAssistanceBottomContainerShadow = ViewBindings.findChildViewById(rootView, id);
      if (vAssistanceBottomContainerShadow == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      ButtonView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.btAssistanceSelectionConfirm;
      ButtonView btAssistanceSelectionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btAssistanceSelectionConfirm == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast happens here, last, so a
      // root that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // exception.
      return new FragmentAssistanceSelectionBinding((ConstraintLayout) rootView, toolbar, tbAssistanceSelection, titleText, subtitleText, tvAssistanceSelectionPassengerName, tvAssistanceSelectionOutwardTitle, tvAssistanceOutwardStations, vAssistanceSelectionOutwardDivider, ticketList, rvAssistanceSelection, btAssistanceSelectionShowMoreOutward, clAssistanceSelectionReturn, extrasList, btAssistanceSelectionShowMoreReturn, clAssistanceBottomContainer, vAssistanceBottomContainerShadow, tertiaryButton, btAssistanceSelectionConfirm);
    }
    // Worked case: if only extrasList is absent, the first twelve lookups pass, id is
    // R.id.extrasList at the break, and the message carries that ID's resource name.
    // getResourceName itself throws if the ID is unknown to these resources.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
