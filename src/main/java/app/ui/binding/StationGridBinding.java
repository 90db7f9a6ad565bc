/*
 * Inflates the station grid layout resource and binds a root that must itself be a GridView. Both
 * inflate overloads funnel into bind, which casts the root once and stores that object as both
 * getRoot() and grid.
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

/**
 * Binding for component_station_grid.xml.
 * Provides direct access to the grid view.
 */
public final class StationGridBinding implements ViewBinding {

    /**
     * Holds the same instance as grid; bind passes the one cast GridView for both constructor
     * arguments.
     */
    @NonNull
    private final GridView root;

    @NonNull
    public final GridView grid;

    private StationGridBinding(@NonNull GridView root, @NonNull GridView grid) {
        this.root = root;
        this.grid = grid;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return root;
    }

    @NonNull
    public static StationGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StationGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params for the root; addView is called only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.component_station_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StationGridBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a GridView throws ClassCastException here, after the explicit null
        // check.
        GridView gridView = (GridView) rootView;
        return new StationGridBinding(gridView, gridView);
    }
}
