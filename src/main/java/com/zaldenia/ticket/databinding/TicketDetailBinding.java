/*
 * Resolves the ticket_detail layout into one immutable holder of twenty public view references,
 * with the root kept private behind getRoot. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and pass it to bind, which is the only caller of the
 * private constructor. Three children are included layouts. bind finds each one's root view and
 * hands it to FirstSectionBinding, SecondSectionBinding or GuidelineListBinding, so those nested
 * holders are built during this bind and reached through headerSection, infoSection and
 * tagSection.
 */
package com.zaldenia.ticket.databinding;

import ticket.binding.GuidelineListBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.BuyOnlineButtonView;
import com.zaldenia.components.presentation.ui.button.PriceButtonView;
import com.zaldenia.components.presentation.ui.recycler_view.UntouchableRecyclerView;
import com.zaldenia.ticket.R;

/**
 * Holds typed references to the views of the ticket_detail layout, resolved once in bind so
 * callers skip repeated id lookups.
 */
public final class TicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * Filled from ticket_detail_buy_online_button, and the field name does not follow the id, so
   * search by the id when tracing this view in the layout.
   */
  @NonNull
  public final BuyOnlineButtonView clTrainListItemBuyOnlineButton;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final PriceButtonView clTrainListItemPriceButton;

  @NonNull
  public final ConstraintLayout fifthLayout;

  /**
   * Holds a nested holder rather than a view, built from the view found under
   * ticket_detail_first_section.
   */
  @NonNull
  public final FirstSectionBinding headerSection;

  /**
   * Built by SecondSectionBinding.bind, so infoSection.getRoot() is the ConstraintLayout found
   * under ticket_detail_second_section, and its ten fields are views inside it.
   */
  @NonNull
  public final SecondSectionBinding infoSection;

  @NonNull
  public final GuidelineListBinding tagSection;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Declared with the project's UntouchableRecyclerView type, not plain RecyclerView, unlike the
   * field of the same name in SecondSectionBinding.
   */
  @NonNull
  public final UntouchableRecyclerView rvTrainTypeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout clTrainListItemDuration;

  @NonNull
  public final ConstraintLayout clTrainListItemButtons;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tvItemTrainListMessage;

  /**
   * Arguments are positional and nine of them are ConstraintLayout, so swapping two still
   * compiles. Keep the order matched to the call at the end of bind, or fields silently point at
   * the wrong views.
   */
  private TicketDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout firstLayout,
      @NonNull BuyOnlineButtonView clTrainListItemBuyOnlineButton, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
      @NonNull PriceButtonView clTrainListItemPriceButton, @NonNull ConstraintLayout fifthLayout,
      @NonNull FirstSectionBinding headerSection, @NonNull SecondSectionBinding infoSection,
      @NonNull GuidelineListBinding tagSection, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull UntouchableRecyclerView rvTrainTypeList,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout clTrainListItemDuration, @NonNull ConstraintLayout clTrainListItemButtons, @NonNull ImageView statusImage, @NonNull TextView tvItemTrainListMessage) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.firstLayout = firstLayout;
    this.clTrainListItemBuyOnlineButton = clTrainListItemBuyOnlineButton;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.clTrainListItemPriceButton = clTrainListItemPriceButton;
    this.fifthLayout = fifthLayout;
    this.headerSection = headerSection;
    this.infoSection = infoSection;
    this.tagSection = tagSection;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rvTrainTypeList = rvTrainTypeList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clTrainListItemDuration = clTrainListItemDuration;
    this.clTrainListItemButtons = clTrainListItemButtons;
    this.statusImage = statusImage;
    this.tvItemTrainListMessage = tvItemTrainListMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout attributes are not turned into layout params and
    // nothing is attached, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater only uses parent for layout params; attaching
    // is done separately below so bind sees the same root either way.
    View root = inflater.inflate(R.layout.ticket_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws, even though parent is
    // marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from bind as a NullPointerException naming the absent id, not as
    // a null field.
    return bind(root);
  }

  @NonNull
  public static TicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container field, so both fields refer to one view; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups stop at the first null, so the order decides what is reported. If both
      // ticket_detail_fifth_layout and statusImage are missing, only ticket_detail_fifth_layout is
      // named.
      id = R.id.ticket_detail_first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_buy_online_button;
      // BuyOnlineButtonView here and PriceButtonView below are project view classes, and the typed
      // assignment requires the views at these ids to be those classes or their subclasses.
      BuyOnlineButtonView clTrainListItemBuyOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemBuyOnlineButton == null) {
        break missingId;
      }

      id = R.id.ticket_detail_second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_fourth_layout;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_price_button;
      PriceButtonView clTrainListItemPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemPriceButton == null) {
        break missingId;
      }

      id = R.id.ticket_detail_fifth_layout;
      ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      // Included sections are found as plain views and handed to their own binding, which applies
      // its own required-view checks and may throw for a child id instead.
      id = R.id.ticket_detail_first_section;
      View firstSectionView = ViewBindings.findChildViewById(rootView, id);
      // A null here means the include itself is absent, and the message names
      // ticket_detail_first_section rather than any view inside it.
      if (firstSectionView == null) {
        break missingId;
      }
      // Runs before the later lookups, so a problem inside the first section is raised even if
      // views further down are also missing.
      FirstSectionBinding headerSection = FirstSectionBinding.bind(firstSectionView);

      id = R.id.ticket_detail_second_section;
      View secondSectionView = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionView == null) {
        break missingId;
      }
      // SecondSectionBinding.bind casts this view to ConstraintLayout after its own ten lookups,
      // so the included layout's root must be a ConstraintLayout as well.
      SecondSectionBinding infoSection = SecondSectionBinding.bind(secondSectionView);

      id = R.id.ticket_detail_third_section;
      View thirdSectionView = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionView == null) {
        break missingId;
      }
      // GuidelineListBinding comes from the ticket.binding package rather than this one, so its
      // checks live outside this package.
      GuidelineListBinding tagSection = GuidelineListBinding.bind(thirdSectionView);

      id = R.id.ticket_detail_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.ticket_detail_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.ticket_detail_recycler_view;
      // findChildViewById is generic, so the cast to UntouchableRecyclerView happens at this
      // assignment. A view of another class here throws ClassCastException rather than the
      // missing-view error.
      UntouchableRecyclerView rvTrainTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainTypeList == null) {
        break missingId;
      }

      id = R.id.ticket_detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ticket_detail_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // From here the ids lack the ticket_detail_ prefix, so these four views are matched by their
      // plain id names in the layout.
      id = R.id.clTrainListItemDuration;
      ConstraintLayout clTrainListItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemDuration == null) {
        break missingId;
      }

      id = R.id.clTrainListItemButtons;
      ConstraintLayout clTrainListItemButtons = ViewBindings.findChildViewById(rootView, id);
      if (clTrainListItemButtons == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists and only this one is missing, the
      // message names tvItemTrainListMessage.
      id = R.id.tvItemTrainListMessage;
      TextView tvItemTrainListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrainListMessage == null) {
        break missingId;
      }

      // Every field is non-null past this point; the constructor is reached only when all lookups
      // succeeded.
      return new TicketDetailBinding((ConstraintLayout) rootView, container, firstLayout,
          clTrainListItemBuyOnlineButton, secondLayout, thirdLayout, fourthLayout, clTrainListItemPriceButton, fifthLayout,
          headerSection, infoSection, tagSection, firstImage, secondImage, rvTrainTypeList,
          titleText, subtitleText, clTrainListItemDuration, clTrainListItemButtons, statusImage, tvItemTrainListMessage);
    }
    // Runs only via a break, so id always holds the lookup that returned null; getResourceName
    // throws its own exception if that id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches, so a ClassCastException, or an exception from a nested section's
    // bind, passes straight to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
