/*
 * Wraps the form layout, whose root is a NestedScrollView, in one object holding an InputIconView,
 * seven InputViews, a Spinner and a TextView. inflate delegates to inflateWithParent, which
 * inflates the layout, optionally adds it to a parent and passes the root to bind; bind also works
 * on a tree inflated elsewhere. bind checks the children one at a time through nested ifs and
 * falls out to a NullPointerException naming the first id not found. It calls the private
 * constructor only from the innermost branch, once all ten children are present.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the form layout; bind only builds it once all ten child views are found under
 * the root.
 */
public final class FragmentPersonalDataEditBinding implements RootViewProvider {
  /**
   * The view passed to bind, narrowed to NestedScrollView there; getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InputIconView iconInput;

  /**
   * The seven InputView fields share one type, so only the ids in bind decide which input view
   * ends up in which field.
   */
  @NonNull
  public final InputView firstInput;

  @NonNull
  public final InputView secondInput;

  @NonNull
  public final InputView thirdInput;

  @NonNull
  public final InputView fourthInput;

  @NonNull
  public final InputView fifthInput;

  @NonNull
  public final InputView sixthInput;

  @NonNull
  public final InputView seventhInput;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView hintText;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null; arguments of the same type must stay in field order.
   */
  private FragmentPersonalDataEditBinding(@NonNull NestedScrollView rootView, @NonNull InputIconView iconInput,
      @NonNull InputView firstInput, @NonNull InputView secondInput,
      @NonNull InputView thirdInput, @NonNull InputView fourthInput,
      @NonNull InputView fifthInput, @NonNull InputView sixthInput,
      @NonNull InputView seventhInput, @NonNull Spinner spinner, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.iconInput = iconInput;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.spinner = spinner;
    this.hintText = hintText;
  }
  /**
   * The root passed in must itself be a NestedScrollView, since it is cast to one when the binding
   * is built.
   */
  @NonNull
  public static FragmentPersonalDataEditBinding bind(@NonNull View view) {
    // Records the id of the lookup in progress, so the failure message below always reports the
    // first view that was missing, not the last one in the list.
    int id;
      // Example: if form_third_input is absent, id was last set to form_third_input and the check
      // on thirdInput fails. Control then drops past every closing brace to the throw, and the
      // fourth input onward is never looked up.
      id = R.id.form_icon_input;
      // A cast of null gives null, so the null check that follows still catches a missing view.
      InputIconView iconInput = (InputIconView)ViewUtils.findDescendantView(view, id);
      // Lookups run in a fixed order: icon input, seven inputs, spinner, hint text. A missing view
      // stops the chain immediately and later views are never searched for.
      if (iconInput != null) {
        id = R.id.form_first_input;
        InputView firstInput = (InputView)ViewUtils.findDescendantView(view, id);
        if (firstInput != null) {
          id = R.id.form_second_input;
          InputView secondInput = (InputView)ViewUtils.findDescendantView(view, id);
          if (secondInput != null) {
            id = R.id.form_third_input;
            InputView thirdInput = (InputView)ViewUtils.findDescendantView(view, id);
            if (thirdInput != null) {
              id = R.id.form_fourth_input;
              InputView fourthInput = (InputView)ViewUtils.findDescendantView(view, id);
              if (fourthInput != null) {
                id = R.id.form_fifth_input;
                InputView fifthInput = (InputView)ViewUtils.findDescendantView(view, id);
                if (fifthInput != null) {
                  id = R.id.form_sixth_input;
                  InputView sixthInput = (InputView)ViewUtils.findDescendantView(view, id);
                  if (sixthInput != null) {
                    id = R.id.form_seventh_input;
                    InputView seventhInput = (InputView)ViewUtils.findDescendantView(view, id);
                    if (seventhInput != null) {
                      id = R.id.form_spinner;
                      Spinner spinner = (Spinner)ViewUtils.findDescendantView(view, id);
                      if (spinner != null) {
                        id = R.id.form_hint_text;
                        TextView hintText = (TextView)ViewUtils.findDescendantView(view, id);
                        if (hintText != null) {
                          // Casting the root fails with a ClassCastException rather than the
                          // missing-view error if the layout root is not a NestedScrollView.
                          return new FragmentPersonalDataEditBinding((NestedScrollView) view, iconInput, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, spinner, hintText);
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
      // Reached only through a failed lookup, so id always holds a real view id here; the resource
      // name gives the full package, type and entry name.
      String missingId = view.getResources().getResourceName(id);
      // Throws instead of returning null, so callers never get a binding with a missing field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The overload that takes a parent is named inflateWithParent here rather than inflate, so
   * callers that pass a parent must use that name.
   */
  @NonNull
  public static FragmentPersonalDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the XML root are not resolved against any
    // container.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataEditBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here as well would add the view
    // twice.
    View root = inflater.inflate(R.layout.form, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Returns the root typed as NestedScrollView, the same object that bind cast.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
