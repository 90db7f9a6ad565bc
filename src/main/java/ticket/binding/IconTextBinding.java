/*
 * Binds the icon_text layout, an image and a label under a ConstraintLayout root, to typed fields.
 * bind requires both children and throws with the missing ID's resource name otherwise. The
 * inflate methods create the layout and delegate to bind.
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

public final class IconTextBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }
  @NonNull
  public static IconTextBinding bind(@NonNull View view) {
    // Left holding the last ID tried, so if imageView is missing the error names icon_text_image
    // and the label is never searched.
    int id;
      id = R.id.icon_text_image;
      ImageView imageView = (ImageView)ViewUtils.findDescendantView(view, id);
      if (imageView != null) {
        id = R.id.icon_text_label;
        TextView textView = (TextView)ViewUtils.findDescendantView(view, id);
        if (textView != null) {
          // The root is cast only once both children exist; a non-ConstraintLayout root fails here
          // with ClassCastException.
          return new IconTextBinding((ConstraintLayout) view, imageView, textView);
        }
    }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
