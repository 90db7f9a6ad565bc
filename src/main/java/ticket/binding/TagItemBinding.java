/*
 * Binds the tag_item layout to typed fields for an inner ConstraintLayout, two text views and a
 * TagView. inflate creates the view and passes it to bind. bind checks each child in a fixed order
 * and throws a NullPointerException naming the first one not found, so a binding exists only when
 * all four are present.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.R;

public final class TagItemBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TagView tagView;

  private TagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.tagView = tagView;
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.layout;
      // No cast is written here, so the result type follows the variable it is assigned to.
      ConstraintLayout layout = ViewUtils.findDescendantView(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewUtils.findDescendantView(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewUtils.findDescendantView(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // layout is looked up under the root and kept apart from rootView, which is cast to
      // ConstraintLayout and returned by getRoot.
      return new TagItemBinding((ConstraintLayout) rootView, layout, titleText, priceText,
          tagView);
    }
    // Only reached by a break; with layout and titleText present but price_text missing, id holds
    // R.id.price_text and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so layout params still come from the parent; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
