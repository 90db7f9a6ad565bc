/*
 * Resolves the toolbar_list_2 layout into a holder of five required children and its
 * ConstraintLayout root. The inflate overloads inflate without attaching, add the view to the
 * parent on request, and hand the root to bind, which alone calls the private constructor. Unlike
 * the other holders here, bind casts each lookup result explicitly, which checks the view's class
 * the same way a typed assignment would.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the toolbar list layout: header, action button, toolbar, list and empty-state
 * text. None of these is null once bind() has returned.
 */
public final class ToolbarListBinding implements ViewBinding {
    /**
     * Not looked up: it is the view handed to bind, cast to ConstraintLayout and exposed only
     * through getRoot.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ConstraintLayout headerLayout;

    @androidx.annotation.NonNull
    public final ButtonView actionButton;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView emptyText;

    /**
     * Private, so every instance has passed the checks in bind().
     */
    private ToolbarListBinding(@androidx.annotation.NonNull ConstraintLayout root,
                                @androidx.annotation.NonNull ConstraintLayout headerLayout,
                                @androidx.annotation.NonNull ButtonView actionButton,
                                @androidx.annotation.NonNull ToolbarView toolbar,
                                @androidx.annotation.NonNull RecyclerView recyclerView,
                                @androidx.annotation.NonNull TextView emptyText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ToolbarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent supplies layout params, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ToolbarListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the inflated root itself is returned and bound. The
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.toolbar_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the five children in a fixed order and throws on the first that is missing. The root
     * must be a ConstraintLayout for the cast at construction.
     */
    @androidx.annotation.NonNull
    public static ToolbarListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the last lookup so the exception can name exactly the view that was
        // absent.
        int viewId;
        // Any failed check breaks here and skips to the throw. Normal exit is only through the
        // return.
        missingId: {
            viewId = R.id.toolbarHeaderLayoutId;
            // The explicit cast makes a view of the wrong class at this id throw
            // ClassCastException here, rather than be reported as missing. A null result passes
            // the cast and reaches the check below.
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (headerLayout == null) {
                break missingId;
            }

            viewId = R.id.toolbarActionButtonId;
            ButtonView actionButton = (ButtonView) ViewBindings.findChildViewById(rootView, viewId);
            if (actionButton == null) {
                break missingId;
            }

            viewId = R.id.toolbarId;
            ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            viewId = R.id.recyclerViewId;
            // The cast is to the androidx RecyclerView, so a view at recyclerViewId of an
            // unrelated list class fails here.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked last. With only emptyTextId missing, the four earlier lookups succeed and
            // the message names emptyTextId.
            viewId = R.id.emptyTextId;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (emptyText == null) {
                break missingId;
            }

            // headerLayout and the root are both ConstraintLayout, so swapping those two arguments
            // would still compile. Keep this order matched to the constructor.
            return new ToolbarListBinding((ConstraintLayout) rootView, headerLayout, actionButton,
                    toolbar, recyclerView, emptyText);
        }

        // The message gives the resource name of the first missing id. Changing the lookup order
        // changes which one is reported when several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
