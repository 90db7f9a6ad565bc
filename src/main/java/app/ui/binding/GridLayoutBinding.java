/*
 * Binds view_grid_layout, a ConstraintLayout root holding one GridView found by ID. inflate builds
 * the tree and calls bind, which either returns a holder with both references or throws naming the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

public final class GridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final GridView grid;

  private GridLayoutBinding(@NonNull ConstraintLayout root, @NonNull GridView grid) {
    this.root = root;
    this.grid = grid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block still routes a missing grid_layout_grid to the
    // shared error path below.
    missingId: {
      id = R.id.grid_layout_grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The GridView is found below the root, so root and grid are different objects. The root
      // must be a ConstraintLayout or this cast throws.
      return new GridLayoutBinding((ConstraintLayout) rootView, grid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
