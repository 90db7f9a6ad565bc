/*
 * Binds the thirteen_view layout to typed fields: three inner ConstraintLayouts, an ImageView,
 * seven TextViews and a divider View, all under a ConstraintLayout root. inflate builds the layout
 * and passes the root to bind, which looks up those twelve children by id in field order. bind
 * returns the wrapper only when each lookup finds a view. The first miss stops the lookups and
 * throws with that child's resource name.
 */
package app.ui.binding;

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

import com.zaldenia.components.R;

public final class ThirteenViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root, so it is not the root itself even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as a plain View, so a view of any type with the divider id is accepted.
   */
  @NonNull
  public final View dividerView;

  private ThirteenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull TextView priceText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView statusText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirteenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirteenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at inflation. attachToParent then decides
    // whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.thirteen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirteenViewBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Assigning id before each lookup leaves the id of whichever lookup failed for the message
      // after the block.
      id = R.id.thirteen_view_first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.thirteen_view_second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirteen_view_third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.thirteen_view_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.thirteen_view_title;
      // Seven TextViews share this type, so only their ids tell them apart; the type cast on
      // return cannot distinguish one text from another.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.thirteen_view_divider;
      // Since the target type is View, only a missing id, never a wrong type, can fail this
      // lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root cast assumes a
      // ConstraintLayout root.
      return new ThirteenViewBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, imageView, titleText, valueText, labelText, priceText, dateText, timeText,
          statusText, dividerView);
    }
    // Example: if every lookup through the price succeeds and the date is missing, id holds
    // R.id.thirteen_view_date, and the time, status and divider lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
