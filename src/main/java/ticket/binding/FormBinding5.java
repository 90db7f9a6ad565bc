/*
 * Wraps an inflated form layout in an object that holds typed references to its ConstraintLayout
 * root and six required children: the header, two buttons, the alert, the input field and the
 * scroll container. Both inflate overloads end in bind, which can also be called on a view tree
 * inflated elsewhere. bind either returns a fully populated instance or throws, so every public
 * field is set exactly once and is non-null from then on.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class FormBinding5 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ButtonView primaryButton;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ButtonView secondaryButton;

  @NonNull
  public final InputView inputField;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private FormBinding5(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
      @NonNull ButtonView primaryButton, @NonNull AlertView alert,
      @NonNull ButtonView secondaryButton, @NonNull InputView inputField,
      @NonNull ScrollView scrollContainer) {
    this.root = root;
    this.header = header;
    this.primaryButton = primaryButton;
    this.alert = alert;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the layout root,
    // so the root's layout attributes from the XML are not applied until some later parent assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view equal to the layout root, while a
    // non-null parent still supplies layout params; the add is done by hand instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding5 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If the header is found but the primary button is not, the break leaves id at
    // R.id.primaryButtonId and the code after the block names that resource; views later in the
    // order are never looked up.
    missingId: {
      id = R.id.formHeaderId;
      ConstraintLayout header = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.primaryButtonId;
      ButtonView primaryButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.alertId;
      AlertView alert = (AlertView) ViewUtils.findDescendantView(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.secondaryButtonId;
      ButtonView secondaryButton = (ButtonView) ViewUtils.findDescendantView(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.inputFieldId;
      InputView inputField = (InputView) ViewUtils.findDescendantView(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.scrollContainerId;
      ScrollView scrollContainer = (ScrollView) ViewUtils.findDescendantView(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new FormBinding5((ConstraintLayout) rootView, header, primaryButton, alert, secondaryButton, inputField, scrollContainer);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
