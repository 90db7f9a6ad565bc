/*
 * Binds the button_recycler layout's ConstraintLayout root and its five required children into one
 * object whose fields never change. inflate creates the root from the layout, may add it to a
 * parent and then calls bind. bind can also be used on a root that was inflated elsewhere. Lookups
 * run in a fixed order, and the first missing id ends the chain with a NullPointerException that
 * names that id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class ButtonRecyclerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ButtonView primaryButton;

  @androidx.annotation.NonNull
  public final ButtonView secondaryButton;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView textView;

  private ButtonRecyclerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ButtonView primaryButton,
      @androidx.annotation.NonNull ButtonView secondaryButton,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ButtonRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.button_recycler;
    // attachToRoot is forced to false so the inflater only uses parent to build layout params. The
    // add happens separately below.
    View root = inflater.inflate(layoutId, parent, false);
    // Needs a non-null parent whenever attachToParent is true. The add precedes bind, so a lookup
    // failure throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ButtonRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    // viewId is updated before each lookup, so after a null result it identifies the missing view
    // for the message below.
    int viewId = R.id.primary_button;
    ButtonView primaryButton = ViewBindings.findChildViewById(rootView, viewId);
    if (primaryButton != null) {
      viewId = R.id.secondary_button;
      ButtonView secondaryButton = ViewBindings.findChildViewById(rootView, viewId);
      if (secondaryButton != null) {
        viewId = R.id.button_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
          viewId = R.id.scroll_view;
          ScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
          if (scrollView != null) {
            viewId = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, viewId);
            if (textView != null) {
              // The root is cast only here, so a root that is not a ConstraintLayout throws
              // ClassCastException only after all five children were found.
              return new ButtonRecyclerBinding((ConstraintLayout) rootView, primaryButton,
                  secondaryButton, recyclerView, scrollView, textView);
            }
          }
        }
      }
    }
    // Example: if primary_button and secondary_button exist but button_recycler_view does not, the
    // message names R.id.button_recycler_view in package:type/entry form.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
