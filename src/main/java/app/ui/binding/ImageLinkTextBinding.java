/*
 * Binds the image_link_text layout, a ConstraintLayout root with an ImageView and a LinkTextView,
 * to typed fields. Both inflate overloads end in bind, which finds the image first and then the
 * link text. It builds the wrapper only when both are present; otherwise it throws with the
 * missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;
import com.zaldenia.components.presentation.ui.text.LinkTextView;

public final class ImageLinkTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinkTextView linkTextView;

  private ImageLinkTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinkTextView linkTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linkTextView = linkTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLinkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLinkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the flag alone decides it; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.image_link_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLinkTextBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_link_text_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_link_text_link;
      // The found view is cast to the variable's type, so a view with this id that is not a
      // LinkTextView throws ClassCastException instead of producing the missing-view message.
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      return new ImageLinkTextBinding((ConstraintLayout) rootView, imageView, linkTextView);
    }
    // Only reached after a break: if the image exists but the link text does not, id holds
    // R.id.image_link_text_link here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
