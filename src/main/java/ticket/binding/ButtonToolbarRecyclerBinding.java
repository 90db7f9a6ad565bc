/*
 * Wraps the views of the button_toolbar_recycler_layout resource so callers can reach the content
 * layout, button, toolbar, list and title through typed final fields instead of repeated id
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both routes end in bind, which resolves each child once and hands
 * them to the private constructor. The root must be a ConstraintLayout, and a missing child makes
 * bind throw rather than return a partial binding.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ButtonToolbarRecyclerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ButtonView button;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView title;

  private ButtonToolbarRecyclerBinding(@androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull ButtonView button,
      @androidx.annotation.NonNull ToolbarView toolbar, @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull TextView title) {
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.button = button;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return layout;
  }

  @androidx.annotation.NonNull
  public static ButtonToolbarRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      // The lookups run in a fixed order, so the order of these blocks decides which id is
      // reported when several views are missing; with only the toolbar absent, id still holds
      // R.id.buttonToolbarRecyclerToolbar at the break.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.buttonToolbarRecyclerButton;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonToolbarRecyclerToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonToolbarRecyclerList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonToolbarRecyclerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children are non-null at this point, as the NonNull fields expect; the cast
      // throws ClassCastException if the root is any other view type.
      return new ButtonToolbarRecyclerBinding((ConstraintLayout) rootView, layout, button, toolbar,
          recyclerView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ButtonToolbarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ButtonToolbarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.button_toolbar_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
