/*
 * Binds the image_title layout: a ConstraintLayout root holding an icon image, a title and a
 * subtitle. inflate builds the views, optionally adds the root to a parent, and passes it to bind.
 * bind finds the three children in order and throws on the first absent one, so a returned binding
 * always has all three.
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

import com.zaldenia.ticket.R;

public final class ImageTitleBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ImageTitleBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, on every call, so callers get the inflated tree
    // itself rather than a wrapper.
    return root;
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the inflater returns
    // the new root rather than the parent, and that root can be handed to bind.
    View root = inflater.inflate(R.layout.image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTitleBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_title_icon_image;
      ImageView iconImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_title_title_text;
      TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The subtitle is looked up last, so it is reported missing only when the icon and title
      // were both found.
      id = R.id.image_title_subtitle_text;
      TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ImageTitleBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText);
    }
    // getResourceName turns the int id into its package, type and entry name for the message; the
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
