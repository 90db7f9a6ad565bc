/*
 * Binds view_label: a ConstraintLayout root and one TextView found by ID. bind uses the root
 * itself as layout, so layout and getRoot() are the same object, and throws naming label_text when
 * that child is absent. inflate creates the view tree and passes it to bind.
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

import com.zaldenia.components.R;

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView label;

  private LabelBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
      @NonNull TextView label) {
    this.root = root;
    this.layout = layout;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.label_text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LabelBinding((ConstraintLayout) rootView, layout, label);
    }
    // id can only be label_text here, since that is the single lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
