package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Supplies the root view of a layout.
 */
public interface RootViewProvider {
    @NonNull
    View getRoot();
}
