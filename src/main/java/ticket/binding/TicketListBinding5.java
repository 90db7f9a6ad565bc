/*
 * Binds the ticket_list layout, whose ConstraintLayout root contains seven nested
 * ConstraintLayouts, six ImageViews, one UntouchableRecyclerView and six TextViews. inflate builds
 * the tree, optionally adds it to a parent, and hands the root to bind. bind looks up the twenty
 * children one by one in a fixed order and stops at the first absent id, throwing a
 * NullPointerException that names it. Only when all twenty are found does it call the private
 * constructor, and every field is final and non-null, so a returned binding holds the full set of
 * views.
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

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.recycler_view.UntouchableRecyclerView;
import com.zaldenia.ticket.R;

public final class TicketListBinding5 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Unlike the contentLayout of InputSpinnerBinding2, this is a child looked up by its own id, not
   * the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final UntouchableRecyclerView itemsList;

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

  @NonNull
  public final TextView codeText;

  /**
   * Takes twenty-one views, the root plus twenty children, in the same order as the arguments at
   * the end of bind. Many neighbouring parameters share a type, so swapping two of them still
   * compiles but binds the wrong view to a field.
   */
  private TicketListBinding5(@NonNull ConstraintLayout root, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout detailLayout,
      @NonNull ConstraintLayout summaryLayout, @NonNull ConstraintLayout actionLayout,
      @NonNull ImageView iconImage, @NonNull ImageView statusImage, @NonNull ImageView logoImage,
      @NonNull ImageView arrowImage, @NonNull ImageView badgeImage, @NonNull ImageView photoImage,
      @NonNull UntouchableRecyclerView itemsList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView codeText) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.summaryLayout = summaryLayout;
    this.actionLayout = actionLayout;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
    this.photoImage = photoImage;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketListBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; attaching, if asked, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListBinding5 bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run through the layouts first, then the images, the list and the texts. This order
      // decides which id appears in the error when several are missing; for example, a layout
      // lacking both headerLayout and codeText reports the header id.
      id = R.id.ticket_list_header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_detail_layout;
      ConstraintLayout detailLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_summary_layout;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_action_layout;
      ConstraintLayout actionLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ticket_list_icon_image;
      ImageView iconImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_status_image;
      ImageView statusImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_logo_image;
      ImageView logoImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_arrow_image;
      ImageView arrowImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_badge_image;
      ImageView badgeImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_photo_image;
      ImageView photoImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ticket_list_items_list;
      // The cast requires the view with this id to be an UntouchableRecyclerView; a view of any
      // other class here throws ClassCastException rather than the missing-view error.
      UntouchableRecyclerView itemsList =
          (UntouchableRecyclerView) ViewUtils.findDescendantView(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.ticket_list_title_text;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ticket_list_subtitle_text;
      TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ticket_list_price_text;
      TextView priceText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ticket_list_date_text;
      TextView dateText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ticket_list_time_text;
      TextView timeText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ticket_list_code_text;
      TextView codeText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast, which runs only after all twenty
      // children were found.
      return new TicketListBinding5((ConstraintLayout) rootView, headerLayout, bodyLayout,
          footerLayout, contentLayout, detailLayout, summaryLayout, actionLayout, iconImage,
          statusImage, logoImage, arrowImage, badgeImage, photoImage, itemsList, titleText,
          subtitleText, priceText, dateText, timeText, codeText);
    }
    // Reached only by a break, so id holds the last attempted lookup; if the first nineteen views
    // are found and codeText is absent, the message names the code text id.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix; getResourceName throws
    // Resources.NotFoundException for an id with no name, and that exception would then replace
    // this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
