/*
 * Binds the image_text layout to a ConstraintLayout root with an icon ImageView and a label
 * TextView. inflate creates the view tree and hands it to bind. bind looks up the icon and then
 * the label, and returns a binding only when both are present; otherwise it throws with the name
 * of the missing id.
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

public final class ImageTextBinding3 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ImageTextBinding3(@NonNull ConstraintLayout root, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root whose layout params are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding3 bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image_text_icon_image;
      // The cast throws ClassCastException if the view with this id is not an ImageView, which is
      // a different failure from the missing-view error below.
      ImageView iconImage = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_text_label_text;
      TextView labelText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageTextBinding3((ConstraintLayout) rootView, iconImage, labelText);
    }
    // If both children are missing, only the icon's id is reported, since the icon is looked up
    // first and its break skips the label lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
