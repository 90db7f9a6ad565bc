/*
 * Holds typed references to the children of the item_ticket layout: one button, two images and two
 * text views. Either inflate overload creates the layout and hands its root to bind, which looks
 * up each child by id under that root. An instance is built only when all five children are found,
 * and getRoot returns the root given to bind, which must be a ConstraintLayout.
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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class ItemTicketBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView actionButton,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it, but attaching is always false
    // here; attachment happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemTicketActionButton;
      ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.itemTicketTitleText;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the root itself to be
      // a ConstraintLayout.
      return new ItemTicketBinding((ConstraintLayout) rootView, actionButton, firstImageView,
          secondImageView, titleText, subtitleText);
    }
    // Reached only by a break, so id still holds the last id tried: if the button and both images
    // are found but itemTicketTitleText is not, the message names that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
