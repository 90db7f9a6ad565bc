/*
 * Binds the tabs layout. inflate and inflateAndAttach turn R.layout.tabs into a detached view
 * tree, optionally add it to a parent, then hand it to bind. bind looks up the toolbar, tab
 * selector and pager with ViewUtils.findDescendantView. The lookups are nested, so each runs only
 * when the previous one succeeded, and any miss ends in a NullPointerException naming the absent
 * ID. getRoot returns the same ConstraintLayout that bind received.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the tabs layout's toolbar, tab selector and pager. All three are required, and an instance
 * only exists when every lookup succeeded.
 */
public final class FragmentTicketPassAssociateBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final TabSelectorView tabSelector;

    @androidx.annotation.NonNull
    public final ViewPager2 pager;

    /**
     * Private, so bind is the only way in, and it passes only views that were found and are
     * non-null.
     */
    private FragmentTicketPassAssociateBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                        @androidx.annotation.NonNull ToolbarView toolbar,
                        @androidx.annotation.NonNull TabSelectorView tabSelector,
                        @androidx.annotation.NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabSelector = tabSelector;
        this.pager = pager;
    }

    @androidx.annotation.NonNull
    public static FragmentTicketPassAssociateBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the ID under lookup so the exception reports which view was absent.
        int id;
        // Lookups stop at the first null, so with several views missing, only the earliest in this
        // order is named.
        View view = rootView;
        id = R.id.tabs_toolbar;
        // The explicit cast runs before the null check, so a view with this ID but another type
        // throws ClassCastException rather than the missing-view exception.
        ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(view, id);
        if (toolbar != null) {
            id = R.id.tabs_tab_selector;
            TabSelectorView tabSelector = (TabSelectorView) ViewUtils.findDescendantView(view, id);
            if (tabSelector != null) {
                id = R.id.tabs_pager;
                // With all three present the flow reaches the return. With the pager absent, id
                // still holds R.id.tabs_pager when control falls through to the throw.
                ViewPager2 pager = (ViewPager2) ViewUtils.findDescendantView(view, id);
                if (pager != null) {
                    // The cast requires the layout root to be a ConstraintLayout, and another root
                    // type throws ClassCastException here.
                    return new FragmentTicketPassAssociateBinding((ConstraintLayout) rootView, toolbar, tabSelector, pager);
                }
            }
        }
        // Turns the failed numeric ID into its resource name for a readable message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static FragmentTicketPassAssociateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent is touched and the root takes no layout
        // params from one.
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentTicketPassAssociateBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        int layoutId = R.layout.tabs;
        // Inflating with false keeps the inflater from attaching, so the returned view is the
        // layout root that bind expects.
        View view = inflater.inflate(layoutId, parent, false);
        // With attachToParent true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so when a lookup fails the view has already been added to
        // parent.
        return bind(view);
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
