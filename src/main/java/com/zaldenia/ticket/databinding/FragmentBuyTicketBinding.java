/*
 * Turns an inflated search form into one object that holds non-null, typed references to its root
 * ConstraintLayout and its named views. inflate inflates R.layout.fragment_buy_ticket, optionally
 * adds it to a parent, and passes the root to bind. bind runs its lookups in sequence inside a
 * labelled block. Any null lookup breaks out to a single throw that names the id that failed,
 * while a complete set reaches the private constructor. contentPanel is not looked up; it is taken
 * from the root itself, so getRoot() and contentPanel are one object.
 */
package com.zaldenia.ticket.databinding;

import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.components.presentation.ui.input.InputOriginDestinationView;
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView;
import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.ticket.R;

/**
 * Typed holder for the search form layout. All 26 public fields are non-null after bind. Fields
 * and constructor parameters must stay in the same order as the arguments in bind's final call,
 * because many of them share a type and a swap would still compile.
 */
public final class FragmentBuyTicketBinding implements ViewBinding {
  /**
   * This is the same object as contentPanel. It is held separately so that getRoot has its own
   * field to return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView searchButton;

  @NonNull
  public final ConstraintLayout tabPanel;

  @NonNull
  public final ConstraintLayout contentPanel;

  @NonNull
  public final ConstraintLayout dateRow;

  @NonNull
  public final ConstraintLayout optionsPanel;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final DatesSelectorView datesSelector;

  @NonNull
  public final InputOriginDestinationView originDestinationInput;

  /**
   * Looked up with R.id.searchIconInput. The field name and the id differ, and only the id has to
   * match the layout.
   */
  @NonNull
  public final InputIconView passengersInput;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * One of five SwitchView fields. Their constructor parameters follow this same order, and bind
   * passes them in it.
   */
  @NonNull
  public final SwitchView outboundSwitch;

  @NonNull
  public final SwitchView returnSwitch;

  @NonNull
  public final SwitchView discountSwitch;

  @NonNull
  public final SwitchView youthSwitch;

  @NonNull
  public final SwitchView seniorSwitch;

  @NonNull
  public final TabSelectorView tripTypeSelector;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView originLabel;

  @NonNull
  public final TextView destinationLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView passengersLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final View bottomDivider;

  /**
   * Like separator and bottomDivider, this is typed only as View, so its class in the layout is
   * not constrained.
   */
  @NonNull
  public final View updateBanner;

  @NonNull
  public final TextView promotionalCodeLabel;

  @NonNull
  public final TextView promotionalCodeButton;

  /**
   * This is the last field and the last constructor parameter, and bind passes
   * removePromotionalCodeButton as its final argument.
   */
  @NonNull
  public final TextView removePromotionalCodeButton;

  /**
   * Private so that instances come only from bind. Parameter order mirrors the field list, and
   * neighbouring ConstraintLayout, SwitchView and TextView parameters can be transposed without a
   * compile error.
   */
  private FragmentBuyTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView searchButton,
      @NonNull ConstraintLayout tabPanel, @NonNull ConstraintLayout contentPanel,
      @NonNull ConstraintLayout dateRow, @NonNull ConstraintLayout optionsPanel,
      @NonNull ConstraintLayout footerPanel, @NonNull DatesSelectorView datesSelector,
      @NonNull InputOriginDestinationView originDestinationInput, @NonNull InputIconView passengersInput,
      @NonNull AppCompatImageView iconImage, @NonNull SwitchView outboundSwitch,
      @NonNull SwitchView returnSwitch, @NonNull SwitchView discountSwitch, @NonNull SwitchView youthSwitch,
      @NonNull SwitchView seniorSwitch, @NonNull TabSelectorView tripTypeSelector,
      @NonNull TextView departureLabel, @NonNull View separator, @NonNull TextView originLabel,
      @NonNull TextView destinationLabel, @NonNull TextView dateLabel, @NonNull TextView passengersLabel,
      @NonNull TextView priceLabel, @NonNull TextView totalLabel, @NonNull TextView submitLabel,
      @NonNull View bottomDivider, @NonNull View updateBanner, @NonNull TextView promotionalCodeLabel, @NonNull TextView promotionalCodeButton, @NonNull TextView removePromotionalCodeButton) {
    // Assignments only. The constructor adds no checks, so correctness depends on bind passing
    // each view in its matching parameter position.
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.tabPanel = tabPanel;
    this.contentPanel = contentPanel;
    this.dateRow = dateRow;
    this.optionsPanel = optionsPanel;
    this.footerPanel = footerPanel;
    this.datesSelector = datesSelector;
    this.originDestinationInput = originDestinationInput;
    this.passengersInput = passengersInput;
    this.iconImage = iconImage;
    this.outboundSwitch = outboundSwitch;
    this.returnSwitch = returnSwitch;
    this.discountSwitch = discountSwitch;
    this.youthSwitch = youthSwitch;
    this.seniorSwitch = seniorSwitch;
    this.tripTypeSelector = tripTypeSelector;
    this.departureLabel = departureLabel;
    this.separator = separator;
    this.originLabel = originLabel;
    this.destinationLabel = destinationLabel;
    this.dateLabel = dateLabel;
    this.passengersLabel = passengersLabel;
    this.priceLabel = priceLabel;
    this.totalLabel = totalLabel;
    this.submitLabel = submitLabel;
    this.bottomDivider = bottomDivider;
    this.updateBanner = updateBanner;
    this.promotionalCodeLabel = promotionalCodeLabel;
    this.promotionalCodeButton = promotionalCodeButton;
    this.removePromotionalCodeButton = removePromotionalCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind, which is identical to contentPanel.
    return rootView;
  }

  @NonNull
  public static FragmentBuyTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Labelled block: every break missingId jumps past the return to the throw below. id is left
    // at the value set just before the lookup that failed.
    missingId: {
      id = R.id.search_button;
      // findChildViewById is generic in its return type, so the type of the target variable
      // decides the cast. A view of the wrong class fails here with ClassCastException rather than
      // being reported as missing.
      ButtonView searchButton = ViewBindings.findChildViewById(rootView, id);
      // searchButton is checked first. So if a tree is missing several views and search_button is
      // among them, search_button is the one reported.
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchTabPanel;
      ConstraintLayout tabPanel = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found. The break leaves id as R.id.searchTabPanel for
      // the error message.
      if (tabPanel == null) {
        break missingId;
      }

      // contentPanel is the root view itself, not a child lookup. That is why no id is set and no
      // null check is needed here. If the root is not a ConstraintLayout, the ClassCastException
      // is thrown here, before the remaining lookups run.
      ConstraintLayout contentPanel = (ConstraintLayout) rootView;

      // Example: if searchDateRow is absent, id is R.id.searchDateRow when the break runs. The
      // message ends with that resource name even though contentPanel was obtained in between.
      id = R.id.searchDateRow;
      ConstraintLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.searchOptionsPanel;
      ConstraintLayout optionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (optionsPanel == null) {
        break missingId;
      }

      id = R.id.searchFooterPanel;
      ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.searchDatesSelector;
      // DatesSelectorView, InputOriginDestinationView and InputIconView each appear only once
      // here. So pointing one of these lookups at another's id fails with ClassCastException at
      // bind time instead of binding the wrong view.
      DatesSelectorView datesSelector = ViewBindings.findChildViewById(rootView, id);
      if (datesSelector == null) {
        break missingId;
      }

      id = R.id.searchOriginDestinationInput;
      InputOriginDestinationView originDestinationInput = ViewBindings.findChildViewById(rootView, id);
      if (originDestinationInput == null) {
        break missingId;
      }

      // The id is searchIconInput but the field is passengersInput. Renaming the id in the layout
      // means changing it here as well.
      id = R.id.searchIconInput;
      InputIconView passengersInput = ViewBindings.findChildViewById(rootView, id);
      if (passengersInput == null) {
        break missingId;
      }

      id = R.id.searchIconImage;
      // The assignment requires the view under this id to be an AppCompatImageView, or a subclass
      // of it, at runtime.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The five switches share the SwitchView type. Only their ids tell them apart, so pairing
      // each id with the right local variable is what keeps outbound, return, discount, youth and
      // senior from being mixed up.
      id = R.id.searchOutboundSwitch;
      SwitchView outboundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (outboundSwitch == null) {
        break missingId;
      }

      id = R.id.searchReturnSwitch;
      SwitchView returnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (returnSwitch == null) {
        break missingId;
      }

      id = R.id.searchDiscountSwitch;
      SwitchView discountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (discountSwitch == null) {
        break missingId;
      }

      id = R.id.searchYouthSwitch;
      SwitchView youthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (youthSwitch == null) {
        break missingId;
      }

      id = R.id.searchSeniorSwitch;
      SwitchView seniorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seniorSwitch == null) {
        break missingId;
      }

      id = R.id.searchTabSelector;
      // Looked up by searchTabSelector and stored as tripTypeSelector.
      TabSelectorView tripTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeSelector == null) {
        break missingId;
      }

      id = R.id.searchDepartureLabel;
      // This is the first of the TextView lookups. As with the switches, only the ids tell one
      // label from another.
      TextView departureLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureLabel == null) {
        break missingId;
      }

      // separator and bottomDivider are only required to be some View. Their layout type can
      // change freely without breaking this binding.
      id = R.id.searchSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.searchOriginLabel;
      TextView originLabel = ViewBindings.findChildViewById(rootView, id);
      if (originLabel == null) {
        break missingId;
      }

      id = R.id.searchDestinationLabel;
      TextView destinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (destinationLabel == null) {
        break missingId;
      }

      id = R.id.searchDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.searchPassengersLabel;
      TextView passengersLabel = ViewBindings.findChildViewById(rootView, id);
      if (passengersLabel == null) {
        break missingId;
      }

      id = R.id.searchPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.searchTotalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.searchSubmitLabel;
      TextView submitLabel = ViewBindings.findChildViewById(rootView, id);
      if (submitLabel == null) {
        break missingId;
      }

      id = R.id.searchBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // From here on the ids lack the search prefix. They are looked up the same way and must
      // still exist under the root.
      id = R.id.updateBanner;
      View updateBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      id = R.id.promotionalCodeLabel;
      TextView promotionalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeLabel == null) {
        break missingId;
      }

      // promotionalCodeButton and removePromotionalCodeButton are both TextViews. Swapping their
      // ids would still compile and bind, but each field would hold the other view.
      id = R.id.promotionalCodeButton;
      TextView promotionalCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionalCodeButton == null) {
        break missingId;
      }

      id = R.id.removePromotionalCodeButton;
      TextView removePromotionalCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (removePromotionalCodeButton == null) {
        break missingId;
      }

      // The root has already been cast once as contentPanel, so this second cast cannot fail. The
      // same object is therefore both getRoot() and contentPanel.
      return new FragmentBuyTicketBinding((ConstraintLayout) rootView, searchButton, tabPanel, contentPanel, dateRow,
          optionsPanel, footerPanel, datesSelector, originDestinationInput, passengersInput, iconImage,
          outboundSwitch, returnSwitch, discountSwitch, youthSwitch, seniorSwitch, tripTypeSelector,
          departureLabel, separator, originLabel, destinationLabel, dateLabel, passengersLabel,
          priceLabel, totalLabel, submitLabel, bottomDivider, updateBanner, promotionalCodeLabel, promotionalCodeButton, removePromotionalCodeButton);
    }
    // id still names the last failed lookup. The contentPanel step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is NullPointerException whichever view failed. The message carries the name
    // that getResourceName returns for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so this overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent only for layout params. Attaching is manual, so bind always gets
    // the form root. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_buy_ticket, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind throws, root stays inside parent.
      parent.addView(root);
    }
    // Returns the binding for the inflated root whether or not it was attached.
    return bind(root);
  }
}
