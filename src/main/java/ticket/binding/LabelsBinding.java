/*
 * Binds the three text views of the labels layout (title, subtitle and value) to final fields.
 * inflate and inflateAndAttach inflate the layout and call bind. bind checks the text views in
 * that order and throws with the resource name of the first one it cannot find.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class LabelsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  private LabelsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText,
      @androidx.annotation.NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LabelsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, which is what the code after this block
    // reports once a check breaks out.
    missingId: {
      id = R.id.labelsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If both the subtitle and value views are absent, the exception names labelsSubtitleText,
      // because checking stops at the first miss.
      id = R.id.labelsSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.labelsValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException only after all three text views have been found.
      return new LabelsBinding((ConstraintLayout) rootView, titleText, subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LabelsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflateAndAttach with no parent: the root stays detached and gets no parent layout
    // params.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LabelsBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.labels;
    // The parent, if given, only supplies layout params here. Attaching happens separately, so the
    // returned view is the layout root.
    View root = inflater.inflate(layoutId, parent, false);
    // A true flag with a null parent fails at addView, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
