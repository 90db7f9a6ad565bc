/*
 * Binds the ticket_summary layout to final public fields for its three inner layouts, two images,
 * a CircularProgressBarView and eleven text views, all held under a ConstraintLayout root. The
 * inflate overloads inflate the layout and call bind, and bind can also be called directly on an
 * already inflated view. bind looks up each of the seventeen required children in declaration
 * order, and the constructor runs only once all of them are found. The first absent child ends
 * binding with a NullPointerException naming its resource.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.circularProgressBar.CircularProgressBarView;
import com.zaldenia.ticket.R;

public final class TicketSummaryBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout detailsLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  /**
   * Holds the component view from the shared components package; this binding only locates it and
   * sets nothing on it.
   */
  @androidx.annotation.NonNull
  public final CircularProgressBarView progressBar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView routeText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView seatText;

  @androidx.annotation.NonNull
  public final TextView trainText;

  @androidx.annotation.NonNull
  public final TextView originText;

  @androidx.annotation.NonNull
  public final TextView destinationText;

  @androidx.annotation.NonNull
  public final TextView durationText;

  /**
   * Private so every instance comes from bind, with all seventeen views already resolved.
   */
  private TicketSummaryBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout detailsLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout, @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull ImageView logoImage, @androidx.annotation.NonNull CircularProgressBarView progressBar,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView dateText, @androidx.annotation.NonNull TextView priceText,
      @androidx.annotation.NonNull TextView routeText, @androidx.annotation.NonNull TextView statusText,
      @androidx.annotation.NonNull TextView seatText, @androidx.annotation.NonNull TextView trainText,
      @androidx.annotation.NonNull TextView originText, @androidx.annotation.NonNull TextView destinationText,
      @androidx.annotation.NonNull TextView durationText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.routeText = routeText;
    this.statusText = statusText;
    this.seatText = seatText;
    this.trainText = trainText;
    this.originText = originText;
    this.destinationText = destinationText;
    this.durationText = durationText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, stored as its ConstraintLayout cast.
    return root;
  }

  @androidx.annotation.NonNull
  public static TicketSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays
    // unattached; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TicketSummaryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; attaching is then done by hand only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TicketSummaryBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: each failing check uses break to jump past the return to the exception code,
    // with id still holding the ID that was just tried.
    missingId: {
      id = R.id.summary_content_layout;
      // findChildViewById searches rootView's children and their descendants, so each ID must sit
      // below the root.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.summary_details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.summary_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.summary_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.summary_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.summary_progress_bar;
      // The generic lookup casts the found view to CircularProgressBarView at this assignment, so
      // a differently typed view with this ID fails here with ClassCastException.
      CircularProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summary_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.summary_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.summary_route_text;
      TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.summary_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.summary_seat_text;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.summary_train_text;
      TextView trainText = ViewBindings.findChildViewById(rootView, id);
      if (trainText == null) {
        break missingId;
      }

      id = R.id.summary_origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.summary_destination_text;
      TextView destinationText = ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.summary_duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; rootView is cast to ConstraintLayout, so
      // a root of another type throws ClassCastException.
      return new TicketSummaryBinding((ConstraintLayout) rootView, contentLayout, detailsLayout,
          footerLayout, iconImage, logoImage, progressBar, titleText, subtitleText, dateText,
          priceText, routeText, statusText, seatText, trainText, originText, destinationText,
          durationText);
    }
    // Worked case: if summary_train_text is missing, the thirteen earlier lookups pass, id holds
    // R.id.summary_train_text at the break, and getResourceName gives its full name for the
    // message; origin, destination and duration are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
