package app.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Supplies the root view of a layout; a view binding, so the view-binding delegate takes it.
 */
public interface RootViewProvider extends ViewBinding {
    @NonNull
    View getRoot();
}
