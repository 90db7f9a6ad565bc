/*
 * Binds the input_spinner layout, whose ConstraintLayout root holds an InputView and a Spinner
 * from the components library. inflate creates the tree and passes it to bind. bind casts the
 * root, then finds the input field and the spinner by id in that order. The root is exposed both
 * through getRoot and through the public contentLayout field, and the two refer to the same
 * object.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.ticket.R;

public final class InputSpinnerBinding2 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Set from the same reference as root, so changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final InputView inputField;

  @NonNull
  public final Spinner dropdownSpinner;

  private InputSpinnerBinding2(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull InputView inputField,
      @NonNull Spinner dropdownSpinner) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.dropdownSpinner = dropdownSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputSpinnerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSpinnerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView after inflation, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.input_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSpinnerBinding2 bind(@NonNull View rootView) {
    // The root itself also serves as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.input_spinner_input_field;
      InputView inputField = (InputView) ViewUtils.findDescendantView(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_spinner_dropdown_spinner;
      Spinner dropdownSpinner = (Spinner) ViewUtils.findDescendantView(rootView, id);
      if (dropdownSpinner == null) {
        break missingId;
      }

      // The same layout object fills both the root and contentLayout parameters.
      return new InputSpinnerBinding2(contentLayout, contentLayout, inputField, dropdownSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via break: id names the input field if it was absent, otherwise the spinner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
