package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.AppResources;

import app.view.b_2;
import app.view.c_2;

/**
 * Binding for the tag item layout, which has a single required child view.
 */
public final class TagItemBinding implements b_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagView tagView;

  private TagItemBinding(@NonNull ConstraintLayout rootView, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added by hand after inflating so bind sees the layout's own root; a true flag
    // with a null parent throws.
    View root = inflater.inflate(AppResources.LayoutIds.tagItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block; a missing view throws straight away with its
    // resource name.
    int id = AppResources.ViewIds.tagView;
    TagView tagView = (TagView) c_2.a(rootView, id);
    if (tagView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new TagItemBinding((ConstraintLayout) rootView, tagView);
  }
}
