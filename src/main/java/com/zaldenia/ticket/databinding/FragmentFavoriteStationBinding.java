/*
 * Binds the toolbar_container layout, which holds an included layout and a ToolbarView. bind first
 * finds the included root and binds it through TicketDetailBinding2, then finds the toolbar, and
 * throws with the name of whichever id is missing; inflate feeds it the freshly inflated root.
 * Unlike the bindings that use ViewUtils, it calls ViewBindings.findChildViewById, which searches
 * the root's children rather than the root itself.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;
import ticket.binding.TicketDetailBinding2;

/**
 * Binding for a layout that nests an included layout, bound as TicketDetailBinding2, beside its
 * own ToolbarView.
 */
public final class FragmentFavoriteStationBinding implements ViewBinding {

    /**
     * Must be the layout's top element, since bind casts the view it receives to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout root;
    /**
     * Holds a nested binding rather than a View, so the included layout's views are reached
     * through it.
     */
    @NonNull public final TicketDetailBinding2 includedToolbar;
    @NonNull public final ToolbarView toolbar;

    private FragmentFavoriteStationBinding(@NonNull ConstraintLayout root, @NonNull TicketDetailBinding2 includedToolbar,
            @NonNull ToolbarView toolbar) {
        this.root = root;
        this.includedToolbar = includedToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentFavoriteStationBinding bind(@NonNull View node) {
        int id = R.id.toolbar_container_included_toolbar;
        // The included layout is found as a plain View and handed on to its own binding.
        View includedToolbarNode = ViewBindings.findChildViewById(node, id);
        // A missing included layout skips the nested bind entirely and goes to the throw in the
        // else branch.
        if (includedToolbarNode != null) {
            // This nested bind runs before the toolbar lookup, so failures inside the included
            // layout surface first, with their own exceptions.
            TicketDetailBinding2 includedToolbar = TicketDetailBinding2.bind(includedToolbarNode);
            // id is reassigned so that the throw below names the toolbar when it is missing.
            id = R.id.toolbar_container_toolbar;
            ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(node, id);

            if (toolbar == null) {
                String name = node.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            } else {
                // The cast throws ClassCastException if toolbar_container's top element is not a
                // ConstraintLayout, even after both lookups succeed.
                return new FragmentFavoriteStationBinding(
                        (ConstraintLayout) node,
                        includedToolbar,
                        toolbar
                );
            }
        } else {
            // Here id still names the included layout's ID.
            String name = node.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    @NonNull
    public static FragmentFavoriteStationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteStationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent supplies layout params; addView attaches it below if
        // asked.
        View node = layoutInflater.inflate(R.layout.toolbar_container, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(node);
        }

        // bind gets the layout's own root because attachToParent false was passed to the inflater.
        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received; no method replaces it.
        return root;
    }
}
