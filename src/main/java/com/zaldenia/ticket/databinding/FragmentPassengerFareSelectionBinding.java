/*
 * Binds the ticket_list_screen layout into a holder with one final field per required child, under
 * a ConstraintLayout root. inflate and inflateAttached build the tree and pass its root to bind.
 * bind finds each child through ViewUtils.findDescendantView and creates the holder only when
 * every lookup returned a view. The class implements RootViewProvider rather than ViewBinding, and
 * getRoot overrides the method declared there.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Typed view holder for the ticket list layout. Every field refers to a view that bind() found, so
 * none of them is ever null once an instance exists.
 */
public final class FragmentPassengerFareSelectionBinding implements RootViewProvider {
    /**
     * Kept private. getRoot is the only way to reach the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ButtonView button;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AlertView alertView;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Private so the only way in is bind(), which checks every view before construction.
     */
    private FragmentPassengerFareSelectionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ButtonView button,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AlertView alertView,
            @NonNull ToolbarView toolbar,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText
    ) {
        // Plain assignments with no checks. Only bind, which has already rejected every null,
        // calls this constructor.
        this.rootLayout = rootLayout;
        this.button = button;
        this.contentLayout = contentLayout;
        this.alertView = alertView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Returns the inflated layout root, the view to hand to a parent or to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root's layout parameters from the layout file are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentPassengerFareSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through inflateAttached, the name this class uses for the three-argument variant,
        // so both entry points share one inflation and binding path.
        return inflateAttached(inflater, null, false);
    }

    /**
     * The parent, when given, is used to build layout params even if attachToParent is false. When
     * attachToParent is true, parent must be non-null or addView throws.
     */
    @NonNull
    public static FragmentPassengerFareSelectionBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached, with false, and attaches by hand below, so bind() always
        // receives the layout root rather than the parent.
        View view = inflater.inflate(R.layout.ticket_list_screen, parent, false);
        // The view is attached by hand before binding. If bind throws for a missing child, the
        // view is already in parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one missing.
     */
    @NonNull
    public static FragmentPassengerFareSelectionBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a failed lookup it names the missing
        // view in the exception.
        int id;
        // Nested ifs stand in for early returns. Each successful lookup opens the next one, and
        // any null falls out of every block to the throw at the end.
        id = R.id.ticketListButton;
        // No cast appears, so findDescendantView must return a type inferred from each assignment.
        // Here that type is ButtonView.
        ButtonView button = ViewUtils.findDescendantView(rootView, id);
        if (button != null) {
            // The button is looked up before everything else. When several views are absent, the
            // button's id is the one named in the error.
            id = R.id.ticket_list_content_layout;
            ConstraintLayout contentLayout = ViewUtils.findDescendantView(rootView, id);
            if (contentLayout != null) {
                id = R.id.ticketListAlertView;
                AlertView alertView = ViewUtils.findDescendantView(rootView, id);
                if (alertView != null) {
                    id = R.id.ticketListToolbar;
                    ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
                    if (toolbar != null) {
                        id = R.id.ticketListRecyclerView;
                        RecyclerView recyclerView = ViewUtils.findDescendantView(rootView, id);
                        if (recyclerView != null) {
                            // The last lookup. Its id uses underscores, like the content layout
                            // id, while the other ids are camelCase.
                            id = R.id.ticket_list_title_text;
                            TextView titleText = ViewUtils.findDescendantView(rootView, id);
                            if (titleText != null) {
                                // The root is cast without a check; a root that is not a
                                // ConstraintLayout throws ClassCastException instead of the
                                // missing-view error.
                                return new FragmentPassengerFareSelectionBinding(
                                        (ConstraintLayout) rootView,
                                        button,
                                        contentLayout,
                                        alertView,
                                        toolbar,
                                        recyclerView,
                                        titleText
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, turned into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
