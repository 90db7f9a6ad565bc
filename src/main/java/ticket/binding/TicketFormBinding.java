/*
 * Binds the ticket form layout, which is rooted at a ScrollView, to typed references for its
 * button, toolbar, layouts, images, progress bar and texts. bind resolves eleven required children
 * by id in a fixed order and throws a NullPointerException naming the first absent one. If all are
 * found, it builds an instance with final fields. Both inflate overloads inflate the layout and
 * route the fresh root through bind, the only caller of the private constructor.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class TicketFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonView button;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TicketFormBinding(@NonNull ScrollView rootView, @NonNull ButtonView button,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout detailsLayout, @NonNull ToolbarView toolbar,
      @NonNull ImageView iconImage, @NonNull ImageView statusImage,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.mainLayout = mainLayout;
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ScrollView with all eleven ids among its descendants. Unlike
   * the ConstraintLayout-rooted bindings, no child field here aliases the root.
   */
  @NonNull
  public static TicketFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null in this order, starting with the button, so a missing
      // button hides any later gaps.
      id = R.id.form_button;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.formMainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      id = R.id.formContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.formDetailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = R.id.form_toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.formIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.formStatusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }
      id = R.id.formProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.formTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.formSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.formMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all eleven lookups succeed, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new TicketFormBinding((ScrollView) rootView, button, mainLayout, contentLayout,
          detailsLayout, toolbar, iconImage, statusImage, progressBar, titleText, subtitleText,
          messageText);
    }
    // Only a break reaches this line, with id left at the failed lookup. For example, if
    // formProgress is missing, the message ends with the resource name whose entry part is
    // id/formProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the form's own root rather than the parent.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.ticket_form, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
