/*
 * Holds the two images, the RecyclerView list and the title text of the recycler_screen layout. An
 * instance is created through bind, either directly on an existing root or after inflateAndAttach
 * inflates the layout. inflate is inflateAndAttach with no parent. bind looks up the four views in
 * the order start image, end image, list, title, and throws with the resource name of the first
 * one not found.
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

public final class RecyclerScreenBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView startImage;

  @androidx.annotation.NonNull
  public final ImageView endImage;

  /**
   * Looked up under the id recyclerList, so the field name and the id differ.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private RecyclerScreenBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView startImage, @androidx.annotation.NonNull ImageView endImage,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull TextView titleText) {
    this.rootView = rootView;
    this.startImage = startImage;
    this.endImage = endImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RecyclerScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.recyclerStartImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.recyclerEndImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      // Example: if only the list is missing, both images are found first, id becomes
      // R.id.recyclerList, the check breaks, and the title is never searched.
      id = R.id.recyclerList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every view is known to be non-null here. The cast to ConstraintLayout is the only type
      // check on the root, and it throws ClassCastException for any other root type.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, startImage, endImage, recyclerView, titleText);
    }
    // The resource name gives the id's full package:type/entry form, so the error points at the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static RecyclerScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RecyclerScreenBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.recycler_screen;
    // attachToRoot stays false so that the layout root, not the parent, is what gets passed to
    // bind.
    View root = inflater.inflate(layoutId, parent, false);
    // parent must be non-null when this flag is true, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
