/*
 * Holds typed references to the views of the alert_recycler layout, so callers can reach them
 * without doing their own lookups. A caller either uses inflate, which creates the root, may
 * attach it to a parent and then hands it to bind, or calls bind directly on a root that already
 * exists. bind looks up ten required children by id in a fixed order and builds the instance only
 * when every one is found. The first missing child stops the lookups with a NullPointerException
 * that names its resource. All fields are final and are set once by the private constructor.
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

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class AlertRecyclerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout only
   * after all ten children have been found, so a layout whose top element is another type passes
   * every lookup and then fails with a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AlertView alertView;

  @androidx.annotation.NonNull
  public final ButtonView buttonView;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout secondLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ToolbarView toolbarView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View divider;

  private AlertRecyclerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AlertView alertView, @androidx.annotation.NonNull ButtonView buttonView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout secondLayout,
      @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull ToolbarView toolbarView, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull View divider) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.buttonView = buttonView;
    this.contentLayout = contentLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AlertRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AlertRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.alert_recycler;
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent, and leaves the actual add to the check below.
    View root = inflater.inflate(layoutId, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The add happens
    // before bind, so a failed lookup throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AlertRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    // viewId is reassigned before every lookup, so when a lookup returns null it still holds the
    // id that failed. The nested checks stop at the first gap and fall through to the throw.
    int viewId = R.id.alert_view;
    AlertView alertView = ViewBindings.findChildViewById(rootView, viewId);
    if (alertView != null) {
      viewId = R.id.button_view;
      ButtonView buttonView = ViewBindings.findChildViewById(rootView, viewId);
      if (buttonView != null) {
        viewId = R.id.content_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout != null) {
          viewId = R.id.second_layout;
          ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, viewId);
          if (secondLayout != null) {
            viewId = R.id.alert_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView != null) {
              viewId = R.id.alert_recycler_view;
              RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
              if (recyclerView != null) {
                viewId = R.id.alert_toolbar;
                ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, viewId);
                if (toolbarView != null) {
                  viewId = R.id.alert_title_text;
                  TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                  if (titleText != null) {
                    viewId = R.id.alert_subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitleText != null) {
                      viewId = R.id.divider;
                      View divider = ViewBindings.findChildViewById(rootView, viewId);
                      if (divider != null) {
                        // Reached only when all ten lookups returned non-null views.
                        return new AlertRecyclerBinding((ConstraintLayout) rootView, alertView,
                            buttonView, contentLayout, secondLayout, imageView, recyclerView,
                            toolbarView, titleText, subtitleText, divider);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if alert_view and button_view resolve but content_layout does not, viewId equals
    // R.id.content_layout and the message ends with that id's full name in package:type/entry
    // form.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
