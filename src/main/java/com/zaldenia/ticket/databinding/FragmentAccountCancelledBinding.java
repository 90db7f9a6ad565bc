/*
 * Gives typed access to a toolbar and a title text inside a ConstraintLayout root, built from the
 * toolbar_text_layout layout. Both entry points go through inflateAndAttach, which inflates,
 * optionally adds the view to the given ViewGroup, and hands the inflated view to bind. bind looks
 * up the toolbar and title by their toolbarTextToolbar and toolbarTitleText IDs, then either
 * builds the binding or throws NullPointerException with the missing ID's resource name.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Binding para una vista con toolbar y text
 */
public final class FragmentAccountCancelledBinding implements ViewBinding {

    /**
     * The layout's top-level view, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so bind is the only source of instances and all three fields always refer to views
     * that were found.
     */
    private FragmentAccountCancelledBinding(
        @NonNull ConstraintLayout root, @NonNull ToolbarView toolbar, @NonNull TextView titleText
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires the toolbar first and then the title. The id of whichever lookup failed is the one
     * reported in the exception. The root must be a ConstraintLayout or the cast throws.
     */
    @NonNull
    public static FragmentAccountCancelledBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.toolbarTextToolbar;
        ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.toolbarTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new FragmentAccountCancelledBinding((ConstraintLayout) rootView, toolbar, titleText);
            }
        }
        // The id is still the failed lookup's id at this point.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentAccountCancelledBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the view is neither given a parent's layout params nor
        // attached.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Attaching is done after inflating with false, so that bind works on the inflated root and
     * not on the parent.
     */
    @NonNull
    public static FragmentAccountCancelledBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // The layout inflated here is toolbar_text_layout, so the IDs bind looks for must exist in
        // it. When attachToRoot is true, root must be non-null or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.toolbar_text_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
