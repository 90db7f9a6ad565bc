/*
 * Binds the R.layout.fragment_train_filter layout, a tree with thirty-two required children, into
 * one object with a public final field per child. inflate builds a detached view tree, optionally
 * adds it to a parent, and passes it to bind. bind looks up each child from the root in a fixed
 * order using the generic ViewBindings.findChildViewById, whose result type comes from the
 * assigned variable. The first lookup that returns null ends the search with a
 * NullPointerException naming that ID, and only a full pass reaches the private constructor.
 * getRoot returns the root ConstraintLayout cast at construction.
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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.range.RangeSeekBar;
import com.zaldenia.components.presentation.ui.selector.PricesSelectorView;
import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentTrainFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ToolbarView fields are required; toolbarTrainFilter and tbTrainFilter have separate IDs,
   * and bind fails if either is absent.
   */
  @NonNull
  public final ToolbarView toolbarTrainFilter;

  @NonNull
  public final ToolbarView tbTrainFilter;

  @NonNull
  public final TextView tvTrainFilterTitle;

  @NonNull
  public final TextView tvTrainFilterSortTitle;

  /**
   * tsTrainFilterSort and tabTrainFilterSort are two distinct required TabSelectorView children
   * with separate IDs.
   */
  @NonNull
  public final TabSelectorView tsTrainFilterSort;

  @NonNull
  public final TabSelectorView tabTrainFilterSort;

  @NonNull
  public final TextView trainFilterDepartureDetailsLabel;

  /**
   * Each ConstraintLayout child is stored as its own field. bind finds the views inside it from
   * the root, not through it, so the binding does not record which container holds which view.
   */
  @NonNull
  public final ConstraintLayout trainFilterDepartureDetails;

  @NonNull
  public final TextView tvTrainFilterDepartureLabel;

  @NonNull
  public final TextView tvTrainFilterDepartureRange;

  /**
   * The two RangeSeekBar fields take the departure and arrival IDs respectively; bind sets no
   * values or listeners on them.
   */
  @NonNull
  public final RangeSeekBar rsbTrainFilterDeparture;

  @NonNull
  public final TextView trainFilterArrivalDetailsLabel;

  @NonNull
  public final ConstraintLayout trainFilterArrivalDetails;

  @NonNull
  public final TextView tvTrainFilterArrivalLabel;

  @NonNull
  public final TextView tvTrainFilterArrivalRange;

  @NonNull
  public final RangeSeekBar rsbTrainFilterArrival;

  @NonNull
  public final TextView trainFilterDurationDetailsLabel;

  @NonNull
  public final ConstraintLayout trainFilterDurationDetails;

  @NonNull
  public final PricesSelectorView prTrainFilterPrice;

  @NonNull
  public final TextView trainFilterAdvancedOptionsLabel;

  @NonNull
  public final ConstraintLayout trainFilterAdvancedOptions;

  /**
   * There are six SwitchView fields in all: five grouped here and switchTrainFilterPmr after
   * trainFilterOptionsContent. Each needs its own ID.
   */
  @NonNull
  public final SwitchView swTrainFilterDirect;

  @NonNull
  public final SwitchView swTrainFilterAccessible;

  @NonNull
  public final SwitchView swTrainFilterBicycle;

  @NonNull
  public final SwitchView swTrainFilterPets;

  @NonNull
  public final SwitchView swTrainFilterSilence;

  @NonNull
  public final TextView trainFilterOptionsLabel;

  @NonNull
  public final ConstraintLayout trainFilterOptions;

  @NonNull
  public final ConstraintLayout trainFilterOptionsContent;

  @NonNull
  public final SwitchView switchTrainFilterPmr;

  /**
   * Typed as plain View, so any view class with this ID passes.
   */
  @NonNull
  public final View trainFilterOptionsSeparator;

  @NonNull
  public final ButtonView btnTrainFilterClear;

  /**
   * Thirty-three positional parameters share many types: eleven TextViews, six ConstraintLayouts
   * and six SwitchViews. Reordering two of the same type compiles and silently binds fields to the
   * wrong views, so the order must match both the field list and the call in bind.
   */
  private FragmentTrainFilterBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbarTrainFilter,
      @NonNull ToolbarView tbTrainFilter,
      @NonNull TextView tvTrainFilterTitle,
      @NonNull TextView tvTrainFilterSortTitle,
      @NonNull TabSelectorView tsTrainFilterSort,
      @NonNull TabSelectorView tabTrainFilterSort,
      @NonNull TextView trainFilterDepartureDetailsLabel,
      @NonNull ConstraintLayout trainFilterDepartureDetails,
      @NonNull TextView tvTrainFilterDepartureLabel,
      @NonNull TextView tvTrainFilterDepartureRange,
      @NonNull RangeSeekBar rsbTrainFilterDeparture,
      @NonNull TextView trainFilterArrivalDetailsLabel,
      @NonNull ConstraintLayout trainFilterArrivalDetails,
      @NonNull TextView tvTrainFilterArrivalLabel,
      @NonNull TextView tvTrainFilterArrivalRange,
      @NonNull RangeSeekBar rsbTrainFilterArrival,
      @NonNull TextView trainFilterDurationDetailsLabel,
      @NonNull ConstraintLayout trainFilterDurationDetails,
      @NonNull PricesSelectorView prTrainFilterPrice,
      @NonNull TextView trainFilterAdvancedOptionsLabel,
      @NonNull ConstraintLayout trainFilterAdvancedOptions,
      @NonNull SwitchView swTrainFilterDirect,
      @NonNull SwitchView swTrainFilterAccessible,
      @NonNull SwitchView swTrainFilterBicycle,
      @NonNull SwitchView swTrainFilterPets,
      @NonNull SwitchView swTrainFilterSilence,
      @NonNull TextView trainFilterOptionsLabel,
      @NonNull ConstraintLayout trainFilterOptions,
      @NonNull ConstraintLayout trainFilterOptionsContent,
      @NonNull SwitchView switchTrainFilterPmr,
      @NonNull View trainFilterOptionsSeparator,
      @NonNull ButtonView btnTrainFilterClear) {
    // Plain assignments; the constructor checks nothing and relies on bind to pass only found
    // views.
    this.rootView = rootView;
    this.toolbarTrainFilter = toolbarTrainFilter;
    this.tbTrainFilter = tbTrainFilter;
    this.tvTrainFilterTitle = tvTrainFilterTitle;
    this.tvTrainFilterSortTitle = tvTrainFilterSortTitle;
    this.tsTrainFilterSort = tsTrainFilterSort;
    this.tabTrainFilterSort = tabTrainFilterSort;
    this.trainFilterDepartureDetailsLabel = trainFilterDepartureDetailsLabel;
    this.trainFilterDepartureDetails = trainFilterDepartureDetails;
    this.tvTrainFilterDepartureLabel = tvTrainFilterDepartureLabel;
    this.tvTrainFilterDepartureRange = tvTrainFilterDepartureRange;
    this.rsbTrainFilterDeparture = rsbTrainFilterDeparture;
    this.trainFilterArrivalDetailsLabel = trainFilterArrivalDetailsLabel;
    this.trainFilterArrivalDetails = trainFilterArrivalDetails;
    this.tvTrainFilterArrivalLabel = tvTrainFilterArrivalLabel;
    this.tvTrainFilterArrivalRange = tvTrainFilterArrivalRange;
    this.rsbTrainFilterArrival = rsbTrainFilterArrival;
    this.trainFilterDurationDetailsLabel = trainFilterDurationDetailsLabel;
    this.trainFilterDurationDetails = trainFilterDurationDetails;
    this.prTrainFilterPrice = prTrainFilterPrice;
    this.trainFilterAdvancedOptionsLabel = trainFilterAdvancedOptionsLabel;
    this.trainFilterAdvancedOptions = trainFilterAdvancedOptions;
    this.swTrainFilterDirect = swTrainFilterDirect;
    this.swTrainFilterAccessible = swTrainFilterAccessible;
    this.swTrainFilterBicycle = swTrainFilterBicycle;
    this.swTrainFilterPets = swTrainFilterPets;
    this.swTrainFilterSilence = swTrainFilterSilence;
    this.trainFilterOptionsLabel = trainFilterOptionsLabel;
    this.trainFilterOptions = trainFilterOptions;
    this.trainFilterOptionsContent = trainFilterOptionsContent;
    this.switchTrainFilterPmr = switchTrainFilterPmr;
    this.trainFilterOptionsSeparator = trainFilterOptionsSeparator;
    this.btnTrainFilterClear = btnTrainFilterClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, the same object added to parent when attaching.
    return rootView;
  }

  @NonNull
  public static FragmentTrainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean nothing is attached and the root receives no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so root is the layout's own root view, which is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_train_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Runs after addView, so a failed lookup leaves the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainFilterBinding bind(@NonNull View rootView) {
    int id;
    // The block exits only through the return or a break, so the lines after it run only for a
    // missing view, with id holding the ID of that lookup.
    missingId: {
      // For example, with tbTrainFilter and btnTrainFilterClear both missing, the first check
      // passes and the second breaks. Only tbTrainFilter is reported, and btnTrainFilterClear is
      // never searched.
      id = R.id.toolbarTrainFilter;
      ToolbarView toolbarTrainFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTrainFilter == null) {
        break missingId;
      }

      id = R.id.tbTrainFilter;
      ToolbarView tbTrainFilter = ViewBindings.findChildViewById(rootView, id);
      if (tbTrainFilter == null) {
        break missingId;
      }

      id = R.id.tvTrainFilterTitle;
      TextView tvTrainFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainFilterSortTitle;
      TextView tvTrainFilterSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterSortTitle == null) {
        break missingId;
      }

      id = R.id.tsTrainFilterSort;
      // A view with this ID that is not a TabSelectorView throws ClassCastException on assignment,
      // before the null check, so a wrong type never yields the missing-view message.
      TabSelectorView tsTrainFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tsTrainFilterSort == null) {
        break missingId;
      }

      id = R.id.tabTrainFilterSort;
      TabSelectorView tabTrainFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tabTrainFilterSort == null) {
        break missingId;
      }

      id = R.id.trainFilterDepartureDetailsLabel;
      TextView trainFilterDepartureDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterDepartureDetailsLabel == null) {
        break missingId;
      }

      // The departure group is checked in this order: label, container, label, range text and seek
      // bar. The arrival group below follows the same order.
      id = R.id.trainFilterDepartureDetails;
      ConstraintLayout trainFilterDepartureDetails = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterDepartureDetails == null) {
        break missingId;
      }

      id = R.id.tvTrainFilterDepartureLabel;
      TextView tvTrainFilterDepartureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterDepartureLabel == null) {
        break missingId;
      }

      id = R.id.tvTrainFilterDepartureRange;
      TextView tvTrainFilterDepartureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterDepartureRange == null) {
        break missingId;
      }

      // The departure seek bar is found after its range text, so a layout missing both reports the
      // text view.
      id = R.id.rsbTrainFilterDeparture;
      RangeSeekBar rsbTrainFilterDeparture = ViewBindings.findChildViewById(rootView, id);
      if (rsbTrainFilterDeparture == null) {
        break missingId;
      }

      id = R.id.trainFilterArrivalDetailsLabel;
      TextView trainFilterArrivalDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterArrivalDetailsLabel == null) {
        break missingId;
      }

      id = R.id.trainFilterArrivalDetails;
      ConstraintLayout trainFilterArrivalDetails = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterArrivalDetails == null) {
        break missingId;
      }

      id = R.id.tvTrainFilterArrivalLabel;
      TextView tvTrainFilterArrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterArrivalLabel == null) {
        break missingId;
      }

      // Range texts are TextViews like the labels, so exchanging the departure and arrival IDs in
      // the layout would pass every cast and fill the fields crosswise.
      id = R.id.tvTrainFilterArrivalRange;
      TextView tvTrainFilterArrivalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainFilterArrivalRange == null) {
        break missingId;
      }

      id = R.id.rsbTrainFilterArrival;
      RangeSeekBar rsbTrainFilterArrival = ViewBindings.findChildViewById(rootView, id);
      if (rsbTrainFilterArrival == null) {
        break missingId;
      }

      // The duration group has only a label and a container, and the price selector follows
      // directly.
      id = R.id.trainFilterDurationDetailsLabel;
      TextView trainFilterDurationDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterDurationDetailsLabel == null) {
        break missingId;
      }

      id = R.id.trainFilterDurationDetails;
      ConstraintLayout trainFilterDurationDetails = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterDurationDetails == null) {
        break missingId;
      }

      // prTrainFilterPrice is the only PricesSelectorView, so its cast is the only one that checks
      // that type.
      id = R.id.prTrainFilterPrice;
      PricesSelectorView prTrainFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (prTrainFilterPrice == null) {
        break missingId;
      }

      id = R.id.trainFilterAdvancedOptionsLabel;
      TextView trainFilterAdvancedOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterAdvancedOptionsLabel == null) {
        break missingId;
      }

      id = R.id.trainFilterAdvancedOptions;
      ConstraintLayout trainFilterAdvancedOptions = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterAdvancedOptions == null) {
        break missingId;
      }

      // The switches are checked in field order, so a missing swTrainFilterPets, for instance,
      // means direct, accessible and bicycle were found first.
      id = R.id.swTrainFilterDirect;
      SwitchView swTrainFilterDirect = ViewBindings.findChildViewById(rootView, id);
      if (swTrainFilterDirect == null) {
        break missingId;
      }

      id = R.id.swTrainFilterAccessible;
      SwitchView swTrainFilterAccessible = ViewBindings.findChildViewById(rootView, id);
      if (swTrainFilterAccessible == null) {
        break missingId;
      }

      id = R.id.swTrainFilterBicycle;
      SwitchView swTrainFilterBicycle = ViewBindings.findChildViewById(rootView, id);
      if (swTrainFilterBicycle == null) {
        break missingId;
      }

      id = R.id.swTrainFilterPets;
      SwitchView swTrainFilterPets = ViewBindings.findChildViewById(rootView, id);
      if (swTrainFilterPets == null) {
        break missingId;
      }

      // This is the fifth switch; with it present, five of the six SwitchView children have been
      // found.
      id = R.id.swTrainFilterSilence;
      SwitchView swTrainFilterSilence = ViewBindings.findChildViewById(rootView, id);
      if (swTrainFilterSilence == null) {
        break missingId;
      }

      id = R.id.trainFilterOptionsLabel;
      TextView trainFilterOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterOptionsLabel == null) {
        break missingId;
      }

      id = R.id.trainFilterOptions;
      ConstraintLayout trainFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterOptions == null) {
        break missingId;
      }

      // trainFilterOptionsContent is checked after trainFilterOptions and before
      // switchTrainFilterPmr, though all three are found from rootView independently.
      id = R.id.trainFilterOptionsContent;
      ConstraintLayout trainFilterOptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterOptionsContent == null) {
        break missingId;
      }

      id = R.id.switchTrainFilterPmr;
      SwitchView switchTrainFilterPmr = ViewBindings.findChildViewById(rootView, id);
      if (switchTrainFilterPmr == null) {
        break missingId;
      }

      // Found as a plain View, so only absence can fail this step; no type cast can.
      id = R.id.trainFilterOptionsSeparator;
      View trainFilterOptionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterOptionsSeparator == null) {
        break missingId;
      }

      // This is the thirty-second and last lookup; if it succeeds, every child is present and
      // control reaches the return.
      id = R.id.btnTrainFilterClear;
      ButtonView btnTrainFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainFilterClear == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child was found.
      return new FragmentTrainFilterBinding((ConstraintLayout) rootView, toolbarTrainFilter, tbTrainFilter, tvTrainFilterTitle, tvTrainFilterSortTitle, tsTrainFilterSort, tabTrainFilterSort, trainFilterDepartureDetailsLabel, trainFilterDepartureDetails, tvTrainFilterDepartureLabel, tvTrainFilterDepartureRange, rsbTrainFilterDeparture, trainFilterArrivalDetailsLabel, trainFilterArrivalDetails, tvTrainFilterArrivalLabel, tvTrainFilterArrivalRange, rsbTrainFilterArrival, trainFilterDurationDetailsLabel, trainFilterDurationDetails, prTrainFilterPrice, trainFilterAdvancedOptionsLabel, trainFilterAdvancedOptions, swTrainFilterDirect, swTrainFilterAccessible, swTrainFilterBicycle, swTrainFilterPets, swTrainFilterSilence, trainFilterOptionsLabel, trainFilterOptions, trainFilterOptionsContent, switchTrainFilterPmr, trainFilterOptionsSeparator, btnTrainFilterClear);
    }
    // getResourceName turns the numeric ID into package:id/entry form, for example one ending in
    // id/btnTrainFilterClear when that button is missing.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view, whichever of the thirty-two lookups
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
