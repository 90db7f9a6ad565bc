/*
 * Gives typed access to the views of the journey_results layout so that a screen reaches each one
 * through a field instead of looking it up. Both inflate forms build the layout's views and pass
 * the root to bind. bind looks up every child by its ID in a fixed order and builds the binding
 * only once all of them are found. If any is absent, it stops at the first and throws an exception
 * naming that ID.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.selector.TabDateSelector;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentTrainListPassBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the view that ViewBinding hands to its host.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ButtonView backButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final ImageView ivTrainListEmpty;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final RecyclerView rvTrainListPassList;

  @androidx.annotation.NonNull
  public final TabDateSelector dateSelector;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * It carries no NonNull mark, yet bind throws before building the binding if this view is
   * absent, so a binding made by bind always has it.
   */
  public final TextView tvTrainListEmptyList;

  /**
   * The constructor is private: bind is the only way in, after every view has been found.
   */
  private FragmentTrainListPassBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ButtonView backButton,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull ImageView ivTrainListEmpty,
      @androidx.annotation.NonNull ImageView secondImage,
      @androidx.annotation.NonNull RecyclerView rvTrainListPassList,
      @androidx.annotation.NonNull TabDateSelector dateSelector,
      @androidx.annotation.NonNull TextView headerText, @androidx.annotation.NonNull TextView priceText,
      @androidx.annotation.NonNull TextView footerText, TextView tvTrainListEmptyList) {
    this.root = root;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.ivTrainListEmpty = ivTrainListEmpty;
    this.secondImage = secondImage;
    this.rvTrainListPassList = rvTrainListPassList;
    this.dateSelector = dateSelector;
    this.headerText = headerText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.tvTrainListEmptyList = tvTrainListEmptyList;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind; a fragment returns it as its content view.
    return root;
  }

  @androidx.annotation.NonNull
  public static FragmentTrainListPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not built for any container and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentTrainListPassBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so that the root's layout
    // parameters suit it. When attachToParent is true the view is added by hand, so the parent
    // must not be null, or addView fails.
    View root = inflater.inflate(R.layout.journey_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentTrainListPassBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id holds the ID currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.backButton;
      ButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The toolbar, second image, list and date selector use IDs specific to this layout, while
      // ivTrainListEmpty and headerText use the same IDs as the station search layout.
      id = R.id.resultsToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivTrainListEmpty;
      ImageView ivTrainListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainListEmpty == null) {
        break missingId;
      }

      id = R.id.resultsSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.journeyResultsList;
      RecyclerView rvTrainListPassList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainListPassList == null) {
        break missingId;
      }

      id = R.id.resultsDateSelector;
      TabDateSelector dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.tvTrainListEmptyList;
      TextView tvTrainListEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainListEmptyList == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentTrainListPassBinding((ConstraintLayout) rootView, backButton, contentLayout,
          toolbar, ivTrainListEmpty, secondImage, rvTrainListPassList, dateSelector, headerText, priceText, footerText, tvTrainListEmptyList);
    }
    // The message carries the full resource name, in the form package:id/entry, so it names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
