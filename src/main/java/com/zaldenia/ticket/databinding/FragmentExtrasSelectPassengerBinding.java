/*
 * Groups the views of the ticket_details layout into one object, so a fragment reaches them
 * through typed final fields instead of repeated lookups. Control enters through inflate, which
 * inflates the layout unattached, optionally adds it to a parent, and then hands the root to bind.
 * bind can also be called directly on a root that is already inflated. It looks up each required
 * child by id in a fixed order, stops at the first one that is absent, and otherwise passes every
 * view to the private constructor. The instance keeps nothing but these references, so a new one
 * can be bound for any new root.
 */
package com.zaldenia.ticket.databinding;

import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

/**
 * Holds the views of the ticket details layout, each found once by id in bind so callers never
 * look them up again; every field is non-null once constructed.
 */
public final class FragmentExtrasSelectPassengerBinding implements RootViewProvider {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the detailsActionButton id, which does not match the field name, so renaming
   * either side means updating the lookup in bind as well.
   */
  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Filled from the firstCheckBox id rather than an id matching this field's name, so the layout
   * must keep a CheckBoxView under firstCheckBox.
   */
  @NonNull
  public final CheckBoxView cvExtrasSelectPassengerSelectAllDeparture;

  @NonNull
  public final SwitchView firstSwitch;

  /**
   * Filled from the secondCheckBox id; the departure and return checkboxes differ only in which of
   * the two ids bind reads.
   */
  @NonNull
  public final CheckBoxView cvExtrasSelectPassengerSelectAllReturn;

  @NonNull
  public final SwitchView secondSwitch;

  /**
   * The eight labels come from ids label_one through label_three and labelFour through labelEight,
   * so the naming style changes after the third.
   */
  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Filled from the primaryRecycler id and paired with secondaryRecycler; the layout must hold
   * both RecyclerViews or bind throws.
   */
  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Filled from the detailsToolbar id; bind casts it to ToolbarView, so another view class under
   * that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ToolbarView toolbar;

  /**
   * Typed as View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final CardView cvExtrasSelectPassengerDeparture;

  @NonNull
  public final CardView cvExtrasSelectPassengerReturn;

  @NonNull
  public final TextView tvExtrasSelectPassengerSuitMessage;

  /**
   * Parameter order follows the lookup order in bind, not the field order, so a call that swaps
   * two views of the same type still compiles but wires them to the wrong fields.
   */
  private FragmentExtrasSelectPassengerBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView actionButton,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull CheckBoxView cvExtrasSelectPassengerSelectAllDeparture,
      @NonNull CheckBoxView cvExtrasSelectPassengerSelectAllReturn, @NonNull ToolbarView toolbar,
      @NonNull FrameLayout containerFrame, @NonNull RecyclerView primaryRecycler,
      @NonNull RecyclerView secondaryRecycler, @NonNull ScrollView scrollContent,
      @NonNull SwitchView firstSwitch, @NonNull SwitchView secondSwitch,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull View divider, @NonNull CardView cvExtrasSelectPassengerDeparture, @NonNull CardView cvExtrasSelectPassengerReturn, @NonNull TextView tvExtrasSelectPassengerSuitMessage) {
    // Every argument is stored as received with no check, so the non-null promise of the fields
    // depends on bind having passed non-null views.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.cvExtrasSelectPassengerSelectAllDeparture = cvExtrasSelectPassengerSelectAllDeparture;
    this.firstSwitch = firstSwitch;
    this.cvExtrasSelectPassengerSelectAllReturn = cvExtrasSelectPassengerSelectAllReturn;
    this.secondSwitch = secondSwitch;
    this.labelEight = labelEight;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.containerFrame = containerFrame;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.divider = divider;
    this.summaryLayout = summaryLayout;
    this.cvExtrasSelectPassengerDeparture = cvExtrasSelectPassengerDeparture;
    this.cvExtrasSelectPassengerReturn = cvExtrasSelectPassengerReturn;
    this.tvExtrasSelectPassengerSuitMessage = tvExtrasSelectPassengerSuitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; no method replaces it.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentExtrasSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false so bind gets the layout's own root
   * rather than the parent; the root is then added by hand. If attachToParent is true, parent must
   * not be null or addView throws.
   */
  @NonNull
  public static FragmentExtrasSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it still shapes the root's layout params here, even though nothing
    // is attached yet.
    View root = inflater.inflate(R.layout.ticket_details, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the root has already been added to parent and
      // stays there.
      parent.addView(root);
    }
    // bind receives the inflated root itself, so its ConstraintLayout cast applies to the top
    // element of ticket_details.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if a view or
   * the root has a different type than the field expects.
   */
  @NonNull
  public static FragmentExtrasSelectPassengerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every lookup share one error path: a break leaves id set to the view
    // that was not found.
    missingId: {
      // Example: if header_layout is absent, detailsActionButton is found, id becomes
      // R.id.header_layout, the null check breaks out, and the button already found is dropped
      // before the throw.
      id = R.id.detailsActionButton;
      // A view of another class under this id makes the cast throw ClassCastException before the
      // null check runs; a null result casts without error.
      ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookup order here differs from the field order; only the constructor call at the end
      // must follow it.
      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // The local takes the departure name while the id is firstCheckBox; the constructor pairs
      // them by position alone.
      id = R.id.firstCheckBox;
      CheckBoxView cvExtrasSelectPassengerSelectAllDeparture = (CheckBoxView) ViewUtils.findDescendantView(rootView, id);
      if (cvExtrasSelectPassengerSelectAllDeparture == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBoxView cvExtrasSelectPassengerSelectAllReturn = (CheckBoxView) ViewUtils.findDescendantView(rootView, id);
      if (cvExtrasSelectPassengerSelectAllReturn == null) {
        break missingId;
      }

      id = R.id.detailsToolbar;
      ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A FrameLayout is required here; a subclass also passes the cast.
      id = R.id.containerFrame;
      FrameLayout containerFrame = (FrameLayout) ViewUtils.findDescendantView(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.primaryRecycler;
      RecyclerView primaryRecycler = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = R.id.secondaryRecycler;
      RecyclerView secondaryRecycler = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = (ScrollView) ViewUtils.findDescendantView(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // firstSwitch and secondSwitch keep their id names as field names, unlike the checkboxes
      // above.
      id = R.id.firstSwitch;
      SwitchView firstSwitch = (SwitchView) ViewUtils.findDescendantView(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SwitchView secondSwitch = (SwitchView) ViewUtils.findDescendantView(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      // R.id fields are checked at compile time, so a renamed id fails the build rather than this
      // lookup; the mixed naming styles must match the layout exactly.
      id = R.id.label_one;
      TextView labelOne = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView labelSeven = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextView labelEight = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any view type with this id is accepted.
      id = R.id.detailsDivider;
      View divider = ViewUtils.findDescendantView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The last three lookups follow the divider, and the constructor takes them in the same
      // trailing positions.
      id = R.id.cvExtrasSelectPassengerDeparture;
      CardView cvExtrasSelectPassengerDeparture = (CardView) ViewUtils.findDescendantView(rootView, id);
      if (cvExtrasSelectPassengerDeparture == null) {
        break missingId;
      }

      id = R.id.cvExtrasSelectPassengerReturn;
      CardView cvExtrasSelectPassengerReturn = (CardView) ViewUtils.findDescendantView(rootView, id);
      if (cvExtrasSelectPassengerReturn == null) {
        break missingId;
      }

      // Like the labels, this must be a TextView or a subclass; any other class fails the cast.
      id = R.id.tvExtrasSelectPassengerSuitMessage;
      TextView tvExtrasSelectPassengerSuitMessage = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (tvExtrasSelectPassengerSuitMessage == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentExtrasSelectPassengerBinding((ConstraintLayout) rootView, actionButton, headerLayout,
          bodyLayout, footerLayout, contentLayout, summaryLayout, cvExtrasSelectPassengerSelectAllDeparture, cvExtrasSelectPassengerSelectAllReturn,
          toolbar, containerFrame, primaryRecycler, secondaryRecycler, scrollContent, firstSwitch,
          secondSwitch, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven,
          labelEight, divider, cvExtrasSelectPassengerDeparture, cvExtrasSelectPassengerReturn, tvExtrasSelectPassengerSuitMessage);
    }
    // id still holds the failed lookup, so the message names that view's resource, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // The local string reuses the label's name; Java keeps statement labels and variables in
    // separate namespaces, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
