/*
 * Binds toolbar_recycler_layout, a root ConstraintLayout that holds a ToolbarView and a
 * RecyclerView. inflateAndAttach inflates the layout, optionally adds it to a parent, and calls
 * bind. bind finds both children below the root and throws with the name of the first one that is
 * absent.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Binding de la vista con toolbar y recyclerView
 */
public final class FragmentInfoLargeFamilyBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentInfoLargeFamilyBinding(
        @NonNull ConstraintLayout root, @NonNull ToolbarView toolbar, @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received; no method replaces it.
        return root;
    }

    /**
     * The toolbar is checked before the list. The id is reassigned before each lookup, so the
     * exception names the missing one. The root must be a ConstraintLayout.
     */
    @NonNull
    public static FragmentInfoLargeFamilyBinding bind(@NonNull View view) {
        int id;
        // Example: with the toolbar present but toolbarRecyclerView absent, id is
        // toolbarRecyclerView when the checks fall through, so the message names the list.
        id = R.id.recyclerToolbar;
        // The generic result is cast on assignment, so a non-ToolbarView under recyclerToolbar
        // throws ClassCastException here.
        ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.toolbarRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // Both children are passed as found; the binding keeps no other state.
                return new FragmentInfoLargeFamilyBinding((ConstraintLayout) view, toolbar, recyclerView);
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentInfoLargeFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, so the caller adds getRoot() to a view tree itself.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. Attaching is done separately
     * so that bind receives the inflated root.
     */
    @NonNull
    public static FragmentInfoLargeFamilyBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        View view = inflater.inflate(R.layout.toolbar_recycler_layout, root, false);
        if (attachToRoot) {
            // Runs before bind, so the view stays in root if bind throws; a true flag with a null
            // root throws NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }
}
