/*
 * Binds the button_toolbar layout to typed references: accept and cancel buttons, a content
 * layout, a toolbar, a RecyclerView and a title text under a ConstraintLayout root. bind resolves
 * the children in a fixed order and builds the object only when all six are present. Otherwise it
 * throws with the resource name of the first missing one. The inflate methods create the layout
 * and then delegate to bind.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ButtonToolbarBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView acceptButton;

  @NonNull
  public final ButtonView cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ButtonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView acceptButton, @NonNull ButtonView cancelButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ToolbarView toolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
  @NonNull
  public static ButtonToolbarBinding bind(@NonNull View view) {
    // Updated before each lookup, so after a failed check it still holds the ID that came back
    // null.
    int id;
      id = R.id.button_toolbar_accept_button;
      // Any null result skips the remaining lookups. If cancelButton is missing, the later views
      // are never searched and the error names button_toolbar_cancel_button.
      ButtonView acceptButton = (ButtonView)ViewUtils.findDescendantView(view, id);
      if (acceptButton != null) {
        id = R.id.button_toolbar_cancel_button;
        ButtonView cancelButton = (ButtonView)ViewUtils.findDescendantView(view, id);
        if (cancelButton != null) {
          id = R.id.button_toolbar_content_layout;
          ConstraintLayout contentLayout = (ConstraintLayout)ViewUtils.findDescendantView(view, id);
          if (contentLayout != null) {
            id = R.id.button_toolbar_toolbar;
            ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(view, id);
            if (toolbar != null) {
              id = R.id.button_toolbar_recycler_view;
              RecyclerView recyclerView = (RecyclerView)ViewUtils.findDescendantView(view, id);
              if (recyclerView != null) {
                id = R.id.button_toolbar_title_text;
                TextView titleText = (TextView)ViewUtils.findDescendantView(view, id);
                if (titleText != null) {
                  // The cast of the root happens only on success, so a root of another type raises
                  // ClassCastException rather than the missing-view error.
                  return new ButtonToolbarBinding((ConstraintLayout) view, acceptButton, cancelButton, contentLayout, toolbar, recyclerView, titleText);
                }
              }
            }
          }
        }
    }
      // Turns the numeric ID into its full resource name for the error message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root is created detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ButtonToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself, which bind requires; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.button_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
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
