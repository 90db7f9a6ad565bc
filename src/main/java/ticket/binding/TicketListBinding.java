/*
 * Binds the ticket_list layout, whose root is a ConstraintLayout, to final public fields for its
 * three inner layouts, logo, two RecyclerViews, seven text views, four divider views and two
 * included travel-detail rows. Callers get an instance from inflate, which inflates the layout and
 * then calls bind, or by calling bind on an existing view. bind checks the nineteen required
 * children in the order the fields are declared, wraps the two included rows in their own
 * TravelDetailBinding, and builds the instance only when every lookup succeeds. A missing child
 * stops binding with a NullPointerException carrying that child's resource name.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout summaryLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout detailsLayout;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final RecyclerView primaryRecyclerView;

  @androidx.annotation.NonNull
  public final RecyclerView secondaryRecyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final View secondDivider;

  @androidx.annotation.NonNull
  public final TextView routeText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView seatText;

  /**
   * Wraps the view included at list_first_include_row; that row's children are reached through
   * this nested binding rather than through fields here.
   */
  @androidx.annotation.NonNull
  public final TravelDetailBinding firstIncludeRow;

  @androidx.annotation.NonNull
  public final TravelDetailBinding secondIncludeRow;

  @androidx.annotation.NonNull
  public final View thirdDivider;

  @androidx.annotation.NonNull
  public final View fourthDivider;

  /**
   * Private: instances come only from bind, after all nineteen lookups have succeeded.
   */
  private TicketListBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull ConstraintLayout summaryLayout,
      @androidx.annotation.NonNull ConstraintLayout detailsLayout, @androidx.annotation.NonNull ImageView logoImage,
      @androidx.annotation.NonNull RecyclerView primaryRecyclerView,
      @androidx.annotation.NonNull RecyclerView secondaryRecyclerView, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView dateText,
      @androidx.annotation.NonNull View firstDivider, @androidx.annotation.NonNull TextView priceText,
      @androidx.annotation.NonNull View secondDivider, @androidx.annotation.NonNull TextView routeText,
      @androidx.annotation.NonNull TextView statusText, @androidx.annotation.NonNull TextView seatText,
      @androidx.annotation.NonNull TravelDetailBinding firstIncludeRow,
      @androidx.annotation.NonNull TravelDetailBinding secondIncludeRow, @androidx.annotation.NonNull View thirdDivider,
      @androidx.annotation.NonNull View fourthDivider) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.detailsLayout = detailsLayout;
    this.logoImage = logoImage;
    this.primaryRecyclerView = primaryRecyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.firstDivider = firstDivider;
    this.priceText = priceText;
    this.secondDivider = secondDivider;
    this.routeText = routeText;
    this.statusText = statusText;
    this.seatText = seatText;
    this.firstIncludeRow = firstIncludeRow;
    this.secondIncludeRow = secondIncludeRow;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  /**
   * Returns the root view that bind received, cast to ConstraintLayout there; callers add it to a
   * hierarchy themselves when inflate was not asked to attach.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TicketListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TicketListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params suited to it, always
    // with attachToRoot false; the manual addView below does the attaching, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TicketListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can read which lookup
    // failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the exception
    // below; normal completion never reaches that code because the block ends in a return.
    missingId: {
      id = R.id.list_header_layout;
      // findChildViewById is generic, so this assignment casts the found view to ConstraintLayout;
      // a view with this ID but another class raises ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.list_summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.list_details_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.list_logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.list_primary_recycler_view;
      RecyclerView primaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_secondary_recycler_view;
      RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.list_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.list_first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.list_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.list_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.list_route_text;
      TextView routeText = ViewBindings.findChildViewById(rootView, id);
      if (routeText == null) {
        break missingId;
      }

      id = R.id.list_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.list_seat_text;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = R.id.list_first_include_row;
      // The included row is first fetched as a plain View and checked for null like the others,
      // and only then handed to TravelDetailBinding.bind; checks inside the row are left to that
      // call.
      View firstIncludeRowView = ViewBindings.findChildViewById(rootView, id);
      if (firstIncludeRowView == null) {
        break missingId;
      }
      TravelDetailBinding firstIncludeRow = TravelDetailBinding.bind(firstIncludeRowView);

      id = R.id.list_second_include_row;
      View secondIncludeRowView = ViewBindings.findChildViewById(rootView, id);
      if (secondIncludeRowView == null) {
        break missingId;
      }
      TravelDetailBinding secondIncludeRow = TravelDetailBinding.bind(secondIncludeRowView);

      id = R.id.list_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.list_fourth_divider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a view whose root is another type fails
      // with ClassCastException even when every child exists.
      return new TicketListBinding((ConstraintLayout) rootView, headerLayout, summaryLayout,
          detailsLayout, logoImage, primaryRecyclerView, secondaryRecyclerView, titleText,
          subtitleText, dateText, firstDivider, priceText, secondDivider, routeText, statusText,
          seatText, firstIncludeRow, secondIncludeRow, thirdDivider, fourthDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, a missing list_seat_text stops binding after fourteen successful lookups, and the
    // last four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
