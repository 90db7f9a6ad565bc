/*
 * Binds the image, list and label views of the image_recycler_layout resource to typed fields. The
 * inflate methods load that layout and delegate to bind, which checks the three children in turn
 * and builds the instance through the private constructor. The container field is the root itself,
 * not a separate child.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ImageRecyclerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final RecyclerView recycler;

  @androidx.annotation.NonNull
  public final TextView label;

  private ImageRecyclerBinding(@androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ConstraintLayout container, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull RecyclerView recycler, @androidx.annotation.NonNull TextView label) {
    this.layout = layout;
    this.container = container;
    this.image = image;
    this.recycler = recycler;
    this.label = label;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return layout;
  }

  @androidx.annotation.NonNull
  public static ImageRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException first; this same object later fills both the private root and
      // container.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // Only three ids are checked; if the image and label are both absent, the message names
      // imageRecyclerImage because it is tried first.
      id = R.id.imageRecyclerImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageRecyclerRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.imageRecyclerLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and layout are the same reference here, so getRoot() and container return one
      // view.
      return new ImageRecyclerBinding((ConstraintLayout) rootView, layout, image, recycler, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ImageRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.image_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
