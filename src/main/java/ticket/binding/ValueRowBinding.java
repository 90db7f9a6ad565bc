/*
 * Binds a row layout with a label, a value and a separator under a ConstraintLayout root into an
 * object with typed, final references. Both inflate overloads pass the view tree through bind,
 * which throws on the first missing child, so any instance always holds all three views.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class ValueRowBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View separator;

  private ValueRowBinding(@NonNull ConstraintLayout root, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull View separator) {
    this.root = root;
    this.labelText = labelText;
    this.valueText = valueText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.value_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // For example, a layout lacking only the separator passes both text lookups, breaks with id at
    // R.id.separatorId, and the exception names that resource.
    missingId: {
      id = R.id.labelTextId;
      TextView labelText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueTextId;
      TextView valueText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.separatorId;
      View separator = ViewUtils.findDescendantView(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Casting rootView assumes the row's root element is a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ValueRowBinding((ConstraintLayout) rootView, labelText, valueText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
