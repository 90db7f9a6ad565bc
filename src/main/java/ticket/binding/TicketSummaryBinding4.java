/*
 * Binds the ticket summary layout into an object holding typed references to its ConstraintLayout
 * root and twenty-three required children: five section layouts, a frame container, a constraint
 * Group, two Guidelines, three images, a RecyclerView, eight text views and two plain views.
 * Instances come only from bind, reached directly or through either inflate overload. bind either
 * fills every field or throws, so callers can read any public field without a null check. All
 * state is the final view references fixed at bind time.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.ticket.R;

public final class TicketSummaryBinding4 implements RootViewProvider {
  /**
   * Private and returned through getRoot to meet the RootViewProvider contract; the public fields
   * cover only the children.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout summary;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing this one view affects several children at once.
   */
  @NonNull
  public final Group groupSection;

  /**
   * Guidelines only position other views and draw nothing, yet they are required here too:
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView seatText;

  /**
   * Held as plain View, so bind does no cast for it and a view of any class under this ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  /**
   * Many parameters share a type (five ConstraintLayouts, three ImageViews, eight TextViews), so a
   * swapped argument in the call from bind would compile and silently bind the wrong view to a
   * field; the order there must match this list.
   */
  private TicketSummaryBinding4(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout body, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout summary, @NonNull ConstraintLayout details,
      @NonNull FrameLayout container, @NonNull Group groupSection, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull ImageView icon, @NonNull ImageView logo,
      @NonNull ImageView badge, @NonNull RecyclerView list, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull TextView codeText, @NonNull TextView timeText,
      @NonNull TextView seatText, @NonNull View divider, @NonNull View spacer) {
    this.root = root;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.summary = summary;
    this.details = details;
    this.container = container;
    this.groupSection = groupSection;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.icon = icon;
    this.logo = logo;
    this.badge = badge;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.seatText = seatText;
    this.divider = divider;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketSummaryBinding4 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no parent-generated layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSummaryBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; attaching is
    // done below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketSummaryBinding4 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The lookups run in a fixed order and the first null ends the block. For example, if only the
    // badge is absent, header through logo are found, id is R.id.badgeId at the break, list and
    // the eight text views are never searched, and the message names badgeId.
    missingId: {
      id = R.id.headerId;
      ConstraintLayout header = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.bodyId;
      ConstraintLayout body = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footerId;
      ConstraintLayout footer = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.summaryId;
      ConstraintLayout summary = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.detailsId;
      ConstraintLayout details = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.containerId;
      // Each cast assumes the view under this ID has the named type; a mismatch throws
      // ClassCastException here instead of the missing-view exception.
      FrameLayout container = (FrameLayout) ViewUtils.findDescendantView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.groupSectionId;
      Group groupSection = (Group) ViewUtils.findDescendantView(rootView, id);
      if (groupSection == null) {
        break missingId;
      }

      id = R.id.startGuideId;
      Guideline startGuide = (Guideline) ViewUtils.findDescendantView(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.endGuideId;
      Guideline endGuide = (Guideline) ViewUtils.findDescendantView(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.iconId;
      ImageView icon = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logoId;
      ImageView logo = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.badgeId;
      ImageView badge = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.listId;
      RecyclerView list = (RecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titleTextId;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleTextId;
      TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateTextId;
      TextView dateText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.priceTextId;
      TextView priceText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusTextId;
      TextView statusText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.codeTextId;
      TextView codeText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.timeTextId;
      TextView timeText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.seatTextId;
      TextView seatText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.dividerId;
      // No cast here, unlike the typed lookups above, since the field is a plain View.
      View divider = ViewUtils.findDescendantView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spacerId;
      View spacer = ViewUtils.findDescendantView(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // with ClassCastException even when all children are present.
      return new TicketSummaryBinding4((ConstraintLayout) rootView, header, body, footer, summary,
          details, container, groupSection, startGuide, endGuide, icon, logo, badge, list,
          titleText, subtitleText, dateText, priceText, statusText, codeText, timeText, seatText,
          divider, spacer);
    }
    // Only reached through a break, so id names the lookup that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
