/*
 * Binds the ticket_actions layout: a button, a toolbar, a title, a divider and an included
 * sub-layout wrapped in its own TicketDetailBinding2. inflate creates the view tree and passes it
 * to bind, which looks up children in a fixed order. The included view is bound as soon as it is
 * found, before the toolbar, title and divider are checked. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class TicketActionsBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView actionButton;

  @NonNull
  public final TicketDetailBinding2 includedLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private TicketActionsBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonView actionButton,
      @NonNull TicketDetailBinding2 includedLayout, @NonNull ToolbarView toolbar,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.includedLayout = includedLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so addView below does it, while layout params still come from the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ticket_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketActionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionsButton;
      ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewUtils.findDescendantView(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Binding runs mid-sequence, so anything TicketDetailBinding2.bind throws leaves this method
      // before the toolbar, title and divider ids are tried, and skips the missing-id message
      // below.
      TicketDetailBinding2 binding2 = TicketDetailBinding2.bind(includedLayout);

      id = R.id.actionsToolbar;
      ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionsTitleText;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionsDivider;
      View divider = ViewUtils.findDescendantView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The constructor takes titleText before divider, which this argument order follows.
      return new TicketActionsBinding((ConstraintLayout) rootView, actionButton, binding2, toolbar,
          titleText, divider);
    }
    // Reached only by a break: if the button, included layout and toolbar are found but
    // actionsTitleText is not, id holds R.id.actionsTitleText and its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
