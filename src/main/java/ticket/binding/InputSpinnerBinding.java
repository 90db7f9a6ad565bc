/*
 * Binds the input_spinner layout: it inflates that layout or takes an already inflated root, finds
 * the input view and spinner beneath it, and holds them in final fields. Both inflate overloads
 * end in bind, the only place a binding is built, and bind throws rather than return a binding
 * with an absent view.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.ticket.R;

public final class InputSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the same ConstraintLayout as the root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final Spinner spinner;

  private InputSpinnerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull InputView inputView,
      @NonNull Spinner spinner) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.inputView = inputView;
    this.spinner = spinner;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InputSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent, while parent
    // still supplies its layout params; the view is then attached by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.input_spinner_input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.input_spinner_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new InputSpinnerBinding((ConstraintLayout) rootView, containerLayout, inputView,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
