/*
 * View binding for layout_form: inflate builds the view tree and hands it to bind, which finds
 * five child views by ID and keeps them in final fields beside the root. bind leaves its labelled
 * block at the first missing view and throws a NullPointerException naming that view's resource,
 * so a binding either holds every view or is never created.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.ticket.R;

public final class FormLayoutBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final ScrollView scrollView;

  private FormLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ButtonView primaryButton, @NonNull ButtonView secondaryButton,
      @NonNull InputView inputView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.layout = layout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputView = inputView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in the order written, so with two views missing the error names the earlier one,
    // e.g. primary_button before scroll_view.
    missingId: {
      id = R.id.form_layout;
      ConstraintLayout layout = ViewUtils.findDescendantView(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ButtonView primaryButton = ViewUtils.findDescendantView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ButtonView secondaryButton = ViewUtils.findDescendantView(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewUtils.findDescendantView(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewUtils.findDescendantView(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs the passed root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups pass.
      return new FormLayoutBinding((ConstraintLayout) rootView, layout, primaryButton,
          secondaryButton, inputView, scrollView);
    }
    // Reached only through a break, with id still holding the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets false here; parent still supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.layout_form, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException;
      // the one-argument inflate passes null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
