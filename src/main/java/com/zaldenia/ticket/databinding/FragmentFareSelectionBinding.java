/*
 * Binds the ticket_stations layout to typed fields. inflate creates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind fetches ten required children
 * by id in a fixed order and stops at the first one that is absent; otherwise the private
 * constructor stores them and getRoot hands back the root ConstraintLayout. No state is kept
 * beyond these view references.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.text.TrainStationsTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

/**
 * Holds the views of the ticket stations layout; every field is non-null once bind returns.
 */
public final class FragmentFareSelectionBinding implements RootViewProvider {
  /**
   * Private and reachable only through getRoot, which returns the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView actionButton;

  /**
   * Filled from the alert_view id; the field name does not follow that id, so both must be changed
   * together.
   */
  @NonNull
  public final AlertView cvFareSelectionDiscountAlert;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * One of two ConstraintLayouts inside the root; bind finds it before secondLayout.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Filled from switch_view; another view class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TrainStationsTextView stationsText;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order matches the lookup order in bind; both ConstraintLayout parameters share a
   * type, so swapping them would compile and bind the wrong views.
   */
  private FragmentFareSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView actionButton,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ToolbarView toolbar, @NonNull AlertView cvFareSelectionDiscountAlert,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwitchView switchView, @NonNull TrainStationsTextView stationsText,
      @NonNull TextView textView) {
    // Arguments are stored as received; the non-null promise depends on bind having rejected
    // missing views.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cvFareSelectionDiscountAlert = cvFareSelectionDiscountAlert;
    this.frameLayout = frameLayout;
    this.firstLayout = firstLayout;
    this.recyclerView = recyclerView;
    this.secondLayout = secondLayout;
    this.switchView = switchView;
    this.stationsText = stationsText;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no method replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentFareSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating so bind gets the layout's own root; a true flag
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.ticket_stations, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root stays in parent even when bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a view or
   * the root has another type than expected.
   */
  @NonNull
  public static FragmentFareSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id still set to it, so all checks share one error path.
    missingId: {
      // Example: with every child present except switch_view, seven lookups pass, id is
      // R.id.switch_view when its null check breaks out, and the exception names that resource.
      id = R.id.stationsActionButton;
      ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      ConstraintLayout firstLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // second_layout uses snake_case while firstLayout does not; R.id references are checked at
      // build time, so a wrong name fails compilation.
      id = R.id.second_layout;
      ConstraintLayout secondLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.stationsToolbar;
      ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.alert_view;
      AlertView cvFareSelectionDiscountAlert = (AlertView) ViewUtils.findDescendantView(rootView, id);
      if (cvFareSelectionDiscountAlert == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantView(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchView switchView = (SwitchView) ViewUtils.findDescendantView(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.stationsText;
      // The cast needs this id to be a TrainStationsTextView; a plain TextView here throws
      // ClassCastException.
      TrainStationsTextView stationsText = (TrainStationsTextView) ViewUtils.findDescendantView(rootView, id);
      if (stationsText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the views are passed in lookup order, not
      // field order.
      return new FragmentFareSelectionBinding((ConstraintLayout) rootView, actionButton, firstLayout,
          secondLayout, toolbar, cvFareSelectionDiscountAlert, frameLayout, recyclerView, switchView, stationsText,
          textView);
    }
    // The message uses the resource name of the view that failed, not of the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with a name in the package:type/entry form that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
