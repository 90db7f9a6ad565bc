/*
 * Binds the views of the toolbar_header layout: a ToolbarView, an icon, a nested content
 * ConstraintLayout and two text views, all under a ConstraintLayout root. inflate builds the tree
 * and passes the root to bind, which looks up the five children in a fixed order and keeps them,
 * with the root, in an immutable holder. Binding stops at the first absent child and throws a
 * NullPointerException naming its resource id, so callers get either a complete holder or none.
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

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

public final class ToolbarHeaderBinding2 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private ToolbarHeaderBinding2(@NonNull final ConstraintLayout root,
      @NonNull final ToolbarView toolbar, @NonNull final ImageView iconView,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView titleText,
      @NonNull final TextView messageText) {
    this.root = root;
    this.toolbar = toolbar;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarHeaderBinding2 bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The lookup order is toolbar, icon, content, title, message. For example, with both the icon
    // and the message missing, the exception names toolbarHeaderIcon and the later ids are never
    // searched.
    missingId: {
      id = com.zaldenia.ticket.R.id.toolbar_header_toolbar;
      final ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.toolbarHeaderIcon;
      final ImageView iconView = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.toolbarHeaderContent;
      final ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.toolbarHeaderTitle;
      final TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.toolbarHeaderMessage;
      final TextView messageText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The outer root must be a ConstraintLayout. It is a different view from contentLayout,
      // which is a descendant found by id.
      return new ToolbarHeaderBinding2((ConstraintLayout) rootView, toolbar, iconView,
          contentLayout, titleText, messageText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, is returned and bound. attachToParent
    // then adds that root to parent and needs a non-null parent.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
