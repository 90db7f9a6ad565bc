/*
 * Binds the ticket detail layout to typed view references. bind looks up each required child by id
 * under a ConstraintLayout root and packs them into one object of final fields, or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads build the
 * layout and pass the new root to bind, and the constructor is private, so every instance has
 * passed the same checks. The root is reachable both through getRoot and through the public
 * rootLayout field, which hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.ticket.R;

public final class TicketDetailBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AlertView alertView;

  @NonNull
  public final InputIconView inputIconView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Only bind calls this constructor, and it passes the same ConstraintLayout as rootView and
   * rootLayout.
   */
  private TicketDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout innerLayout, @NonNull AlertView alertView,
      @NonNull InputIconView inputIconView, @NonNull ImageView iconImage,
      @NonNull ImageView startImage, @NonNull ImageView endImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.alertView = alertView;
    this.inputIconView = inputIconView;
    this.iconImage = iconImage;
    this.startImage = startImage;
    this.endImage = endImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry all eleven ids.
   * Lookups run in field order and stop at the first null, so when several views are missing only
   * the earliest one is reported.
   */
  @NonNull
  public static TicketDetailBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.detailContentLayout;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id can
      // never satisfy one of these lookups.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The root fills rootLayout directly instead of being looked up. The cast runs only after
      // detailContentLayout is found, so a missing content layout is reported before a root of the
      // wrong type would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.detailInnerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = R.id.detailAlert;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      id = R.id.detailInput;
      InputIconView inputIconView = ViewBindings.findChildViewById(rootView, id);
      if (inputIconView == null) {
        break missingId;
      }
      id = R.id.detail_icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.detailStartImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }
      id = R.id.detailEndImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }
      id = R.id.detailList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.detail_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.detailMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the private root returned by getRoot and once as the
      // public field.
      return new TicketDetailBinding2(rootLayout, contentLayout, rootLayout, innerLayout,
          alertView, inputIconView, iconImage, startImage, endImage, recyclerView, titleText,
          subtitleText, messageText);
    }
    // Only a break reaches this line, and id still holds the failed lookup's id. For example, if
    // detailAlert is absent, the message ends with that resource's full name, whose entry part is
    // id/detailAlert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TicketDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here even when attaching is requested. Passing true would make
    // inflate return the parent, so bind would search the wrong view. The parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ticket_detail2, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
