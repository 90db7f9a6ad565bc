/*
 * Binds the ticket_list layout, holding the root ConstraintLayout plus twelve child views. The
 * children are a ConstraintLayout, a LinearLayout, a RecyclerView, an ImageView, a plain divider
 * View and seven TextViews: header, footer, title, subtitle, price, date and time. inflate builds
 * the tree from R.layout.ticket_list and passes it to bind. bind fetches each child by id, in the
 * order the fields are declared, and hands all of them to the private constructor. The first id
 * that cannot be found aborts with a NullPointerException naming it, so every public field of a
 * returned instance refers to a view.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketListBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TicketListBinding4(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView itemsList, @NonNull TextView headerText, @NonNull TextView footerText,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull View dividerView, @NonNull TextView dateText,
      @NonNull TextView timeText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.itemsList = itemsList;
    this.headerText = headerText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dividerView = dividerView;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @NonNull
  public static TicketListBinding4 bind(@NonNull View rootView) {
    // viewId is reassigned before each lookup so the failure path reports the id that actually
    // failed. For example, if the header text is absent, the message names
    // ticket_list_header_text, and the footer and later lookups never run.
    int viewId = R.id.ticket_list_content_layout;
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (contentLayout == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_list_container;
    LinearLayout listContainer = ViewBindings.findChildViewById(rootView, viewId);
    if (listContainer == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_items_list;
    // bind sets no adapter or layout manager on the RecyclerView; callers must set them after
    // binding.
    RecyclerView itemsList = ViewBindings.findChildViewById(rootView, viewId);
    if (itemsList == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_header_text;
    TextView headerText = ViewBindings.findChildViewById(rootView, viewId);
    if (headerText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_footer_text;
    TextView footerText = ViewBindings.findChildViewById(rootView, viewId);
    if (footerText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_icon_image;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
    if (iconImage == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
    if (titleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_subtitle_text;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
    if (subtitleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_price_text;
    TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
    if (priceText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_divider_view;
    // The divider is looked up as a View, so any view type carrying this id satisfies the lookup.
    View dividerView = ViewBindings.findChildViewById(rootView, viewId);
    if (dividerView == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_date_text;
    TextView dateText = ViewBindings.findChildViewById(rootView, viewId);
    if (dateText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_list_time_text;
    TextView timeText = ViewBindings.findChildViewById(rootView, viewId);
    if (timeText == null) {
      return bind$missingId(viewId, rootView);
    }

    // The root is cast, not looked up. A root of any other type throws ClassCastException here,
    // after all twelve lookups have passed.
    return new TicketListBinding4((ConstraintLayout) rootView, contentLayout, listContainer, itemsList, headerText, footerText, iconImage, titleText, subtitleText, priceText, dividerView, dateText, timeText);
  }

  @NonNull
  public static TicketListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are left for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layoutId = R.layout.ticket_list;
    // parent is used only to build layout params; attaching happens below so that bind always
    // receives the inflated root itself.
    View view = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Always throws, with the resource name of the missing id in the message; the binding return
   * type lets each lookup in bind end in a return statement.
   */
  private static TicketListBinding4 bind$missingId(int missingId, View view) {
    String name = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
