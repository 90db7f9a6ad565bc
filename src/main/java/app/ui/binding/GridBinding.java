/*
 * Wraps view_grid, whose root view is itself the GridView, so root and grid refer to the same
 * object and bind does no child lookup. inflate builds the view and passes it straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.components.R;

public final class GridBinding implements ViewBinding {
  @NonNull
  private final GridView root;

  @NonNull
  public final GridView grid;

  private GridBinding(@NonNull GridView root, @NonNull GridView grid) {
    this.root = root;
    this.grid = grid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return root;
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    // This is an explicit null check. Any non-null view that is not a GridView fails instead with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridView grid = (GridView) rootView;

    return new GridBinding((GridView) rootView, grid);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
