/*
 * Binds view_spinner_form: a ConstraintLayout root with two nested ConstraintLayouts, two
 * ImageViews, a Spinner and three TextViews. bind resolves the eight children by ID in a fixed
 * order and constructs the holder only if every lookup succeeds. On the first failure it jumps to
 * an error path that throws with that view's resource name. Both inflate overloads build the tree
 * from the layout resource and delegate to bind, so a layout missing any of these IDs fails when
 * inflated rather than on later use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  private SpinnerFormBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView iconStart, @NonNull ImageView iconEnd,
      @NonNull Spinner spinner, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.spinner = spinner;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, with content and header present but spinner_form_icon_start
    // absent, the first two lookups pass and the exception names spinner_form_icon_start.
    missingId: {
      id = R.id.spinner_form_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.spinner_form_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.spinner_form_icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.spinner_form_icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.spinner_form_spinner;
      // The Spinner type comes from this assignment. A view with this ID of an incompatible class
      // fails with ClassCastException here rather than with the missing-view error.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_form_label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.spinner_form_label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.spinner_form_label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found.
      return new SpinnerFormBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          iconStart, iconEnd, spinner, label1, label2, label3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below. Inflating with false keeps the inflater from adding
    // the view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
