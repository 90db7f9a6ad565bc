package app.view;

import android.view.View;

import androidx.annotation.O_2;

/**
 * Supplies the root view of a layout.
 */
public interface RootViewProvider {
    @O_2
    View getRoot();
}
