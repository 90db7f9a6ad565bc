/*
 * Binds the views of the icon_title_item layout, whose root is itself the content
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up the icon
 * and the title by id and keeps them in an immutable holder. bind also works on a root that was
 * inflated elsewhere. If either child is absent, binding fails with a NullPointerException naming
 * the first missing id.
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

public final class IconTitleItemBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private IconTitleItemBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView iconView,
      @NonNull final TextView titleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconTitleItemBinding bind(@NonNull final View rootView) {
    // The root view doubles as the content layout.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run icon first, then title, so when both are missing only iconTitleIcon is reported.
    missingId: {
      id = com.zaldenia.ticket.R.id.iconTitleIcon;
      final ImageView iconView = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.iconTitleTitle;
      final TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // root and contentLayout are the same object, so changes made through either field affect
      // one view.
      return new IconTitleItemBinding(contentLayout, contentLayout,
              iconView, titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than parent, and
    // parent only supplies layout parameters. The attachToParent branch then adds the view, and it
    // requires a non-null parent.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.icon_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
