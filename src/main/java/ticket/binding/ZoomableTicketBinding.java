/*
 * Binds the zoomable_ticket layout and exposes its toolbar, zoomable image, progress bar, two
 * images, an inner content layout, a linear layout and a message text through final fields.
 * inflate creates the root, may attach it to a parent and then passes it to bind, which can also
 * be called on a root inflated elsewhere. bind looks up the eight children in a fixed order and
 * builds the instance only after every lookup succeeds. Otherwise it throws a NullPointerException
 * whose message names the first missing id. Here contentLayout is a child found by its own id,
 * separate from the root.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.ZoomableImageView;

public final class ZoomableTicketBinding implements ViewBinding {
  /**
   * Set from the cast root passed to bind, and returned unchanged by getRoot.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ToolbarView toolbarView;

  @androidx.annotation.NonNull
  public final ZoomableImageView zoomableImage;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  /**
   * A child of the root found by ticket_content_layout, not the root itself.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final TextView messageText;

  private ZoomableTicketBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ToolbarView toolbarView,
      @androidx.annotation.NonNull ZoomableImageView zoomableImage,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull ImageView firstImage, @androidx.annotation.NonNull ImageView secondImage,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull LinearLayout linearLayout,
      @androidx.annotation.NonNull TextView messageText) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.zoomableImage = zoomableImage;
    this.progressBar = progressBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.messageText = messageText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ZoomableTicketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ZoomableTicketBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.zoomable_ticket;
    // attachToRoot is forced to false, so parent is used only to build layout params for the root,
    // and the add is left to the check below.
    View root = inflater.inflate(layoutId, parent, false);
    // A null parent with attachToParent true makes addView throw. The add happens before bind, so
    // a missing child is reported after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ZoomableTicketBinding bind(@androidx.annotation.NonNull View rootView) {
    // viewId always holds the id of the lookup in progress, so a null result leaves it pointing at
    // the missing view when control falls to the throw.
    int viewId = R.id.ticket_toolbar;
    ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, viewId);
    if (toolbarView != null) {
      viewId = R.id.zoomable_image;
      ZoomableImageView zoomableImage = ViewBindings.findChildViewById(rootView, viewId);
      if (zoomableImage != null) {
        viewId = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
        if (progressBar != null) {
          viewId = R.id.ticket_first_image;
          ImageView firstImage = ViewBindings.findChildViewById(rootView, viewId);
          if (firstImage != null) {
            viewId = R.id.ticket_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, viewId);
            if (secondImage != null) {
              viewId = R.id.ticket_content_layout;
              ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
              if (contentLayout != null) {
                viewId = R.id.linear_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (linearLayout != null) {
                  viewId = R.id.message_text;
                  TextView messageText = ViewBindings.findChildViewById(rootView, viewId);
                  if (messageText != null) {
                    // The cast runs only after all eight lookups succeed, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException rather than with the
                    // missing-view message.
                    return new ZoomableTicketBinding((ConstraintLayout) rootView, toolbarView,
                        zoomableImage, progressBar, firstImage, secondImage, contentLayout,
                        linearLayout, messageText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if the toolbar, zoomable image and progress bar resolve but ticket_first_image does
    // not, viewId equals R.id.ticket_first_image and the message ends with that id's full resource
    // name.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
