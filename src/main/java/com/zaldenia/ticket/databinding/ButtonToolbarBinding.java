/*
 * Holds typed references to the views of the button_toolbar layout: a root ConstraintLayout with
 * an action button, a body layout, a toolbar, an icon, a RecyclerView, and header and footer text.
 * Both inflate overloads build the view hierarchy and hand it to bind. bind looks up each child by
 * ID and either returns a fully populated binding or throws, naming the first missing ID. The
 * constructor is private, so every instance comes from bind, and every field is set once and never
 * null. Callers reach the top-level view through getRoot, the RootViewProvider method.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for {@code R.layout.button_toolbar}.
 */
public final class ButtonToolbarBinding implements RootViewProvider {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the passed view to that type;
     * callers read it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ButtonView actionButton;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    /**
     * Called only from bind after all seven lookups succeeded, so the non-null annotations on the
     * fields hold for every instance.
     */
    private ButtonToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonView actionButton,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ToolbarView toolbar,
            @NonNull ImageView iconImage,
            @NonNull RecyclerView listView,
            @NonNull TextView headerText,
            @NonNull TextView footerText) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.bodyLayout = bodyLayout;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.listView = listView;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Checks the children in declaration order from the action button to the footer; the first
     * missing one is the one reported.
     */
    @NonNull
    public static ButtonToolbarBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at the throw it still holds the ID that failed to
        // resolve.
        int viewId;
        // Each lookup goes through ViewUtils.findDescendantView and is cast to the field's type. A
        // null result skips all later lookups and falls through to the throw below, while a view
        // of the wrong type fails at the cast with ClassCastException instead.
        viewId = R.id.button_toolbar_action_button;
        ButtonView actionButton = (ButtonView) ViewUtils.findDescendantView(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.button_toolbar_body;
            ConstraintLayout bodyLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
            if (bodyLayout != null) {
                viewId = R.id.button_toolbar_toolbar;
                ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(rootView, viewId);
                if (toolbar != null) {
                    viewId = R.id.button_toolbar_icon;
                    ImageView iconImage = (ImageView) ViewUtils.findDescendantView(rootView, viewId);
                    if (iconImage != null) {
                        viewId = R.id.button_toolbar_list;
                        RecyclerView listView = (RecyclerView) ViewUtils.findDescendantView(rootView, viewId);
                        if (listView != null) {
                            viewId = R.id.button_toolbar_header;
                            TextView headerText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                            if (headerText != null) {
                                viewId = R.id.button_toolbar_footer;
                                TextView footerText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                if (footerText != null) {
                                    // The root cast happens only after every child was found; a
                                    // root of another type therefore fails here with
                                    // ClassCastException.
                                    return new ButtonToolbarBinding((ConstraintLayout)rootView,
                                            actionButton,
                                            bodyLayout,
                                            toolbar,
                                            iconImage,
                                            listView,
                                            headerText,
                                            footerText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a missing child; the exception is a NullPointerException carrying the
        // resource name, e.g. "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned root is the layout's root view; adding it to
     * parent afterwards needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ButtonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even with attach set to false, lets the inflater build the root's
        // layout params from parent; a null parent leaves them unset.
        View view = inflater.inflate(R.layout.button_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs on the inflated root itself, after it may have been attached, so lookups start
        // from the layout's ConstraintLayout rather than from parent.
        return bind(view);
    }
}
