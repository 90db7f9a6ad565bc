/*
 * Inflates or wraps one screen layout and looks up ten required child views by id, holding them in
 * public final fields next to the root ConstraintLayout. Both inflate and inflateInto end in bind,
 * and bind can also be called directly on a view that is already inflated. The private constructor
 * is reached only through bind. bind checks the lookups in a fixed order and stops at the first
 * one that returns null, throwing with that view's resource name, so every instance that exists
 * has all its fields set.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.input.InputWithButtonView;
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView;
import com.zaldenia.ticket.R;

public final class FragmentTicketAssociateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views; it is the view passed to
   * bind itself, not one found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AlertView alert;

  @NonNull
  public final ButtonView button;

  /**
   * A ConstraintLayout found by id among the root's descendants, held apart from root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final DatesSelectorView dateSelector;

  @NonNull
  public final InputWithButtonView inputA;

  @NonNull
  public final InputView inputB;

  @NonNull
  public final InputView inputC;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ButtonView returnButton;

  private FragmentTicketAssociateBinding(@NonNull ConstraintLayout root,
      @NonNull AlertView alert, @NonNull ButtonView button, @NonNull ConstraintLayout layout,
      @NonNull DatesSelectorView dateSelector, @NonNull InputWithButtonView inputA,
      @NonNull InputView inputB, @NonNull InputView inputC, @NonNull ScrollView scrollView,
      @NonNull TextView textA, @NonNull ButtonView returnButton) {
    // Each field is assigned once here; since all are final, a binding never points at other views
    // after construction.
    this.root = root;
    this.alert = alert;
    this.button = button;
    this.layout = layout;
    this.dateSelector = dateSelector;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputC = inputC;
    this.scrollView = scrollView;
    this.textA = textA;
    this.returnButton = returnButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTicketAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketAssociateBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so inflate returns the inflated
    // view rather than parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ticket_associate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketAssociateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both alert and button were missing only the alert
      // id would appear in the error.
      id = R.id.ticket_associate_alert;
      AlertView alert = (AlertView) ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.ticket_associate_button;
      ButtonView button = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ticket_associate_layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ticket_associate_dates_selector;
      DatesSelectorView dateSelector = (DatesSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.ticket_associate_input_a;
      InputWithButtonView inputA = (InputWithButtonView) ViewBindings.findChildViewById(rootView, id);
      if (inputA == null) {
        break missingId;
      }

      id = R.id.ticket_associate_input_b;
      InputView inputB = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputB == null) {
        break missingId;
      }

      id = R.id.ticket_associate_input_c;
      InputView inputC = (InputView) ViewBindings.findChildViewById(rootView, id);
      if (inputC == null) {
        break missingId;
      }

      id = R.id.ticket_associate_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ticket_associate_text_a;
      TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.ticket_associate_return_button;
      ButtonView returnButton = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentTicketAssociateBinding((ConstraintLayout) rootView, alert, button, layout,
          dateSelector, inputA, inputB, inputC, scrollView, textA, returnButton);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName gives its full package:type/entry name, such as one ending in
    // id/ticket_associate_button when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with this message, so callers that want to
    // catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
