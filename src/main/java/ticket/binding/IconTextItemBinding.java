/*
 * Binds the views of the icon_text_item layout. inflate builds the view tree and passes its root
 * to bind, which finds the three required children by id and keeps them, with the root, in an
 * immutable holder. bind can also be called on a root that was inflated elsewhere. A missing child
 * stops binding with a NullPointerException naming that child's resource id.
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

public final class IconTextItemBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private IconTextItemBinding(@NonNull final ConstraintLayout root,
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
  public static IconTextItemBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view. For example, if the content layout is found but the icon is absent, the
    // message reports iconTextIcon and the title is never searched.
    missingId: {
      id = com.zaldenia.ticket.R.id.iconTextContent;
      final ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.iconTextIcon;
      final ImageView iconView = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.iconTextTitle;
      final TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all the children were found.
      return new IconTextItemBinding((ConstraintLayout) rootView, contentLayout, iconView,
          titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // that root is what gets bound; parent only supplies layout parameters here.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.icon_text_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
