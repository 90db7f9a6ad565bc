/*
 * Binds the ticket_summary layout. inflate builds it from R.layout.ticket_summary, and bind
 * resolves eleven child views by id before building the instance around the root ConstraintLayout.
 * contentLayout is never searched for: bind hands the root itself to both the root and
 * contentLayout slots, so the two always refer to the same view. A missing child id stops binding
 * with a NullPointerException that names it. The rest of the binding is typed fields for header
 * and footer layouts, two images, five texts and two plain views.
 */
package ticket.binding;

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

import com.zaldenia.ticket.R;

public final class TicketSummaryBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Always the same object as getRoot(), because bind passes the root into both slots; changing
   * one changes the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * dividerView and separatorView are plain View fields, so any view type with these ids passes
   * the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View separatorView;

  /**
   * Private, so instances come only from bind, which passes root twice and the eleven found
   * children.
   */
  private TicketSummaryBinding3(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView iconImage, @NonNull ImageView logoImage,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull View dividerView, @NonNull View separatorView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
  }

  @NonNull
  public static TicketSummaryBinding3 bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child id is present.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Lookups run from header layout to separator. The first missing one, say the logo image,
    // reports ticket_summary_logo_image and skips the remaining eight searches.
    int viewId = R.id.ticket_summary_header_layout;
    ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (headerLayout == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_icon_image;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
    if (iconImage == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_logo_image;
    ImageView logoImage = ViewBindings.findChildViewById(rootView, viewId);
    if (logoImage == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_footer_layout;
    ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (footerLayout == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
    if (titleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_subtitle_text;
    TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
    if (subtitleText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_price_text;
    TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
    if (priceText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_date_text;
    TextView dateText = ViewBindings.findChildViewById(rootView, viewId);
    if (dateText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_time_text;
    TextView timeText = ViewBindings.findChildViewById(rootView, viewId);
    if (timeText == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_divider_view;
    View dividerView = ViewBindings.findChildViewById(rootView, viewId);
    if (dividerView == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.ticket_summary_separator_view;
    View separatorView = ViewBindings.findChildViewById(rootView, viewId);
    if (separatorView == null) {
      return bind$missingId(viewId, rootView);
    }

    // root appears twice on purpose here: first as the binding root, then as contentLayout, since
    // that layout is not fetched by id.
    return new TicketSummaryBinding3(root, root, headerLayout, iconImage, logoImage, footerLayout, titleText, subtitleText, priceText, dateText, timeText, dividerView, separatorView);
  }

  @NonNull
  public static TicketSummaryBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSummaryBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layoutId = R.layout.ticket_summary;
    // The parent helps the inflater build layout params, while attaching is decided separately by
    // attachToParent below.
    View view = inflater.inflate(layoutId, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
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
   * Converts the id to its resource name for the message and always throws; the declared return
   * type only lets bind return the call.
   */
  private static TicketSummaryBinding3 bind$missingId(int missingId, View view) {
    String name = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
