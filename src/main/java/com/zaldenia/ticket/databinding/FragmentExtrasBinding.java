/*
 * Binds the alert_list layout into a typed holder that exposes ten child views plus the root.
 * bind() performs the lookups in a fixed nested chain and casts each result to its widget class.
 * It builds the holder only when all ten are found; otherwise it throws a NullPointerException
 * that names the first missing id. The inflate() overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then call bind(), so every instance passes the same
 * checks.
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
 * View binding for {@code R.layout.alert_list}.
 */
public final class FragmentExtrasBinding implements RootViewProvider {
    /**
     * Named root here while the constructor parameter is rootView; only getRoot() exposes it.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ButtonView primaryButton;

    @NonNull
    public final ConstraintLayout leftLayout;

    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * The cast in bind() passes only if the view under alert_list_alert is an AlertView or one of
     * its subclasses.
     */
    @NonNull
    public final AlertView alertView;

    /**
     * No adapter or layout manager is set by the binding, so the list shows nothing until the
     * caller supplies both.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    /**
     * Private and free of checks: it only stores what bind() passes, in the same order that bind()
     * looks the views up.
     */
    private FragmentExtrasBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonView primaryButton,
            @NonNull ConstraintLayout leftLayout,
            @NonNull ConstraintLayout rightLayout,
            @NonNull AlertView alertView,
            @NonNull RecyclerView itemList,
            @NonNull ToolbarView toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView noteText,
            @NonNull TextView priceText) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.alertView = alertView;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same object that bind() received; it is cast to ConstraintLayout once, when
        // the holder is built.
        return root;
    }

    /**
     * Runs ten lookups in sequence and fails fast on the first absent view, so later views are
     * never searched once one is missing.
     */
    @NonNull
    public static FragmentExtrasBinding bind(@NonNull View rootView) {
        // Tracks the most recent ID tried; because each assignment comes before its lookup, the
        // value at the throw names the missing view.
        int viewId;
        // The primary button is checked first, so a layout missing several views always reports
        // this one if it is among them.
        viewId = R.id.alert_list_primary_button;
        ButtonView primaryButton = (ButtonView) ViewUtils.findDescendantView(rootView, viewId);
        if (primaryButton != null) {
            viewId = R.id.alert_list_left_layout;
            ConstraintLayout leftLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
            if (leftLayout != null) {
                viewId = R.id.alert_list_right_layout;
                ConstraintLayout rightLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
                // Example: a layout lacking alert_list_right_layout passes the first two lookups,
                // then sets viewId to that id and gets null here, so the chain falls through to
                // the throw with the right layout's name.
                if (rightLayout != null) {
                    viewId = R.id.alert_list_alert;
                    AlertView alertView = (AlertView) ViewUtils.findDescendantView(rootView, viewId);
                    if (alertView != null) {
                        viewId = R.id.alert_list_items;
                        RecyclerView itemList = (RecyclerView) ViewUtils.findDescendantView(rootView, viewId);
                        if (itemList != null) {
                            viewId = R.id.alert_list_toolbar;
                            ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(rootView, viewId);
                            if (toolbar != null) {
                                viewId = R.id.alert_list_title;
                                TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                if (titleText != null) {
                                    viewId = R.id.alert_list_subtitle;
                                    TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                    if (subtitleText != null) {
                                        viewId = R.id.alert_list_note;
                                        TextView noteText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                        if (noteText != null) {
                                            viewId = R.id.alert_list_price;
                                            TextView priceText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                            if (priceText != null) {
                                                // The root is cast only on success; a root that is
                                                // not a ConstraintLayout throws ClassCastException
                                                // here instead of the missing-view message.
                                                return new FragmentExtrasBinding((ConstraintLayout)rootView,
                                                        primaryButton,
                                                        leftLayout,
                                                        rightLayout,
                                                        alertView,
                                                        itemList,
                                                        toolbar,
                                                        titleText,
                                                        subtitleText,
                                                        noteText,
                                                        priceText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is resolved only for the error message, so its cost is paid only on
        // failure.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Unchecked, so both inflate() overloads pass it on to their callers without declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root have no container to resolve against
        // until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so inflate returns the layout root that bind expects; with
     * attachToParent true and a null parent, addView throws.
     */
    @NonNull
    public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.alert_list, parent, false);
        if (attachToParent) {
            // The view is added before binding, so if bind() fails, it is still left inside
            // parent.
            parent.addView(view);
        }
        // bind() receives the freshly inflated view, so its ConstraintLayout cast depends on the
        // top element of the alert_list layout.
        return bind(view);
    }
}
