/*
 * Binds view_range_slider: a ConstraintLayout root holding a Material RangeSlider and two
 * TextViews. bind looks up the slider first, then the min and max labels, and builds the holder
 * only when all three exist; otherwise it throws with the first missing ID. No field repeats the
 * root, so getRoot() is the only way to reach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.zaldenia.components.R;

public final class RangeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  private RangeSliderBinding(@NonNull ConstraintLayout root, @NonNull RangeSlider slider,
      @NonNull TextView minLabel, @NonNull TextView maxLabel) {
    this.root = root;
    this.slider = slider;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RangeSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.range_slider;
      // The order of lookups decides the error message: if the slider and a label are both
      // missing, range_slider is reported.
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.range_slider_min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.range_slider_max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new RangeSliderBinding((ConstraintLayout) rootView, slider, minLabel, maxLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens below rather than in the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
