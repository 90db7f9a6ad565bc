/*
 * Binds the view_form layout, whose root must be a ConstraintLayout, to twelve typed references:
 * three nested ConstraintLayouts, two EditTexts, five TextViews and one plain View. inflate builds
 * the view tree and passes it to bind. bind resolves every child by resource ID one after another
 * and constructs the holder only when none is missing. Callers read and write the inputs through
 * the public final references, and the holder keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout clPricesSelectorStartPriceArea;

  @NonNull
  public final ConstraintLayout clPricesSelectorEndPriceArea;

  @NonNull
  public final EditText etPricesSelectorStartPriceInput;

  @NonNull
  public final EditText etPricesSelectorEndPriceInput;

  @NonNull
  public final TextView tvPricesSelectorStartPriceFullLabel;

  @NonNull
  public final TextView tvPricesSelectorEndPriceFullLabel;

  @NonNull
  public final TextView startPriceHintLabel;

  @NonNull
  public final TextView endPriceHintLabel;

  @NonNull
  public final TextView helperTextLabel;

  @NonNull
  public final View divider;

  private FormBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout clPricesSelectorStartPriceArea, @NonNull ConstraintLayout clPricesSelectorEndPriceArea, @NonNull EditText etPricesSelectorStartPriceInput,
      @NonNull EditText etPricesSelectorEndPriceInput, @NonNull TextView tvPricesSelectorStartPriceFullLabel, @NonNull TextView tvPricesSelectorEndPriceFullLabel, @NonNull TextView startPriceHintLabel,
      @NonNull TextView endPriceHintLabel, @NonNull TextView helperTextLabel, @NonNull View divider) {
    this.root = root;
    this.layout = layout;
    this.clPricesSelectorStartPriceArea = clPricesSelectorStartPriceArea;
    this.clPricesSelectorEndPriceArea = clPricesSelectorEndPriceArea;
    this.etPricesSelectorStartPriceInput = etPricesSelectorStartPriceInput;
    this.etPricesSelectorEndPriceInput = etPricesSelectorEndPriceInput;
    this.tvPricesSelectorStartPriceFullLabel = tvPricesSelectorStartPriceFullLabel;
    this.tvPricesSelectorEndPriceFullLabel = tvPricesSelectorEndPriceFullLabel;
    this.startPriceHintLabel = startPriceHintLabel;
    this.endPriceHintLabel = endPriceHintLabel;
    this.helperTextLabel = helperTextLabel;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order. The first null breaks out of this block and skips the
    // constructor call, and id still holds that view's ID for the error message. For example, if
    // form_label_3 is absent, the eight earlier lookups succeed and the exception names
    // form_label_3, even if later IDs are missing too.
    missingId: {
      id = R.id.form_layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Field names differ from resource IDs: the view with ID form_layout_1 goes into
      // clPricesSelectorStartPriceArea and form_layout_2 into clPricesSelectorEndPriceArea.
      // Renaming either side means checking the layout file and this mapping together.
      id = R.id.form_layout_1;
      ConstraintLayout clPricesSelectorStartPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (clPricesSelectorStartPriceArea == null) {
        break missingId;
      }

      id = R.id.form_layout_2;
      ConstraintLayout clPricesSelectorEndPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (clPricesSelectorEndPriceArea == null) {
        break missingId;
      }

      id = R.id.form_first_input;
      EditText etPricesSelectorStartPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (etPricesSelectorStartPriceInput == null) {
        break missingId;
      }

      id = R.id.form_second_input;
      EditText etPricesSelectorEndPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (etPricesSelectorEndPriceInput == null) {
        break missingId;
      }

      id = R.id.form_label_1;
      TextView tvPricesSelectorStartPriceFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesSelectorStartPriceFullLabel == null) {
        break missingId;
      }

      id = R.id.form_label_2;
      TextView tvPricesSelectorEndPriceFullLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPricesSelectorEndPriceFullLabel == null) {
        break missingId;
      }

      id = R.id.form_label_3;
      TextView startPriceHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (startPriceHintLabel == null) {
        break missingId;
      }

      id = R.id.form_label_4;
      TextView endPriceHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (endPriceHintLabel == null) {
        break missingId;
      }

      id = R.id.form_label_5;
      TextView helperTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (helperTextLabel == null) {
        break missingId;
      }

      id = R.id.form_divider;
      // The divider is typed as View, so any widget class with this ID is accepted without a
      // narrower cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new FormBinding((ConstraintLayout) rootView, layout, clPricesSelectorStartPriceArea, clPricesSelectorEndPriceArea, etPricesSelectorStartPriceInput, etPricesSelectorEndPriceInput, tvPricesSelectorStartPriceFullLabel, tvPricesSelectorEndPriceFullLabel, startPriceHintLabel, endPriceHintLabel, helperTextLabel, divider);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the
    // NullPointerException message is readable. An ID the resources do not know would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added by hand below. That
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
