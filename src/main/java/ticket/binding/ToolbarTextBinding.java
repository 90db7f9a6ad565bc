/*
 * Binds the icon, toolbar, title text and subtitle text of the toolbar_text layout to final
 * fields. inflate and inflateAndAttach inflate the layout and hand its root to bind. bind finds
 * the four views in that order and either builds the instance or throws with the resource name of
 * the first one missing. getRoot returns the root that bind received, cast to ConstraintLayout.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ToolbarTextBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * The view under toolbarTextToolbar must be a ToolbarView or a subclass, because the lookup
   * result is cast to that type when assigned in bind.
   */
  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  private ToolbarTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToolbarTextBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each check stores its id first, so the code after this block always reports the id whose
    // lookup returned null.
    missingId: {
      id = R.id.toolbarTextIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: if the icon is found but the toolbar is not, id is R.id.toolbarTextToolbar when
      // the break happens, and the title and subtitle are never searched.
      id = R.id.toolbarTextToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTextTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarTextSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // All four views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ToolbarTextBinding((ConstraintLayout) rootView, icon, toolbar, titleText, subtitleText);
    }
    // The resource name gives the id's package:type/entry form, which names the missing view in
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ToolbarTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given parent layout params nor attached.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarTextBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.toolbar_text;
    // Attaching through addView below, rather than through inflate, keeps the returned view as the
    // layout root.
    View root = inflater.inflate(layoutId, parent, false);
    // parent must be non-null when this is true, because it is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
