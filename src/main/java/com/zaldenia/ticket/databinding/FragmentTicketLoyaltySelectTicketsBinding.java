/*
 * Builds a typed holder for the results_list layout, covering its header and body sections,
 * toolbar, image, list, text labels and divider. inflate produces the layout and passes its root
 * to bind. bind finds fifteen child views by id in a fixed order and throws, naming the first one
 * that is absent. Only when all are found does bind cast the root and call the private
 * constructor, so callers get either a complete holder or an exception.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Typed holder for the results list layout. All fields are non-null after bind. Several TextView
 * fields sit next to each other in the constructor, so argument order in bind must match the
 * parameter order exactly.
 */
public final class FragmentTicketLoyaltySelectTicketsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the cast in bind means the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resultsButton id. The other fields likewise drop the results prefix their ids
   * carry, except noteLabel.
   */
  @NonNull
  public final ButtonView button;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView image;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView stopsLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView noteLabel;

  /**
   * Typed as plain View, so any view class at resultsDivider is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentTicketLoyaltySelectTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView button,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout bodyLayout,
      @NonNull ToolbarView toolbar, @NonNull ImageView image, @NonNull RecyclerView resultsList,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView dateLabel,
      @NonNull TextView priceLabel, @NonNull TextView durationLabel, @NonNull TextView stopsLabel,
      @NonNull TextView statusLabel, @NonNull TextView noteLabel, @NonNull View divider) {
    // Stores the references as given. The constructor does no null checks of its own and relies on
    // bind.
    this.rootView = rootView;
    this.button = button;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    this.image = image;
    this.resultsList = resultsList;
    this.title = title;
    this.subtitle = subtitle;
    this.dateLabel = dateLabel;
    this.priceLabel = priceLabel;
    this.durationLabel = durationLabel;
    this.stopsLabel = stopsLabel;
    this.statusLabel = statusLabel;
    this.noteLabel = noteLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, with no further lookup.
    return rootView;
  }

  @NonNull
  public static FragmentTicketLoyaltySelectTicketsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.resultsButton;
      // Assigning the generic lookup result to ButtonView casts it. A view with this id but
      // another class therefore throws ClassCastException instead of reaching the missing-view
      // path.
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.resultsHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.resultsBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.resultsToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.resultsImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The RecyclerView's id is R.id.resultsList, a different constant from
      // R.layout.results_list used by inflate. The two are separate resource kinds.
      id = R.id.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // Eight TextView lookups follow, and a missing one stops the sequence. For example, if both
      // resultsPriceLabel and resultsDivider are absent, only resultsPriceLabel is reported.
      id = R.id.resultsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.resultsSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.resultsDateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.resultsPriceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.resultsDurationLabel;
      TextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.resultsStopsLabel;
      TextView stopsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopsLabel == null) {
        break missingId;
      }

      id = R.id.resultsStatusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // noteLabel uses the shared infoText id, the same id the toolbar input binding uses for its
      // title. Changing that id affects both layouts.
      id = R.id.infoText;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.resultsDivider;
      // Checked last, so a layout that lacks only the divider still fails, after every other
      // lookup has succeeded.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though every child was found.
      return new FragmentTicketLoyaltySelectTicketsBinding((ConstraintLayout) rootView, button, headerLayout, bodyLayout, toolbar,
          image, resultsList, title, subtitle, dateLabel, priceLabel, durationLabel, stopsLabel, statusLabel,
          noteLabel, divider);
    }
    // id holds the value of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message names the id rather than
    // its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTicketLoyaltySelectTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent layout params and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketLoyaltySelectTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params only, then attached by hand when requested. A
    // null parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is added before bind, so a bind failure leaves it
    // attached to parent.
    return bind(root);
  }
}
