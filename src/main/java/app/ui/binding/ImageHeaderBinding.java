/*
 * Binds view_image_header, a ConstraintLayout root holding a nested ConstraintLayout, three
 * ImageViews and a TextView. bind takes the root itself as layout, then resolves the other five
 * views by ID in a fixed order. It builds the holder only when all are present and otherwise
 * throws naming the first missing ID. inflate builds the tree from the layout resource and hands
 * it to bind.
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

public final class ImageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView caption;

  private ImageHeaderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull TextView caption) {
    this.root = root;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the cast root, not a child lookup, so layout and getRoot() return the same
      // instance. The cast also fails fast if the root is another type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, the error path reports exactly this
      // lookup's ID. For example, a missing image_header_image_two yields a message naming it
      // after contentLayout and imageOne were found.
      id = R.id.image_header_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_header_image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_header_image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_header_image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_header_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which keeps the @NonNull fields
      // true.
      return new ImageHeaderBinding((ConstraintLayout) rootView, layout, contentLayout, imageOne, imageTwo, imageThree, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
