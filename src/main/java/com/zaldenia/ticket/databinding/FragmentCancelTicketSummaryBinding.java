/*
 * Binds the views of the ticket_list layout to typed fields. inflate produces the root and passes
 * it to bind, which looks up thirteen children by ID with ViewBindings.findChildViewById and stops
 * at the first absent one. Only when all thirteen are found does bind call the private
 * constructor, with the root cast to ConstraintLayout. A missing child surfaces as a
 * NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the ticket list layout; every field is non-null because bind throws unless
 * each child is found.
 */
public final class FragmentCancelTicketSummaryBinding implements ViewBinding {
    /**
     * The layout's root, not a looked-up child. getRoot hands it out, and bind obtains it by
     * casting the view it was given.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final ButtonView button;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final ToolbarView toolbar;
    @NonNull public final ImageView logoImage;
    @NonNull public final RecyclerView recyclerView;
    /**
     * textA to textE come from the IDs ticketListTextA to ticketListTextE, and imageB from
     * ticketListImageB, letter for letter.
     */
    @NonNull public final TextView textA;
    @NonNull public final TextView textB;
    @NonNull public final ImageView imageB;
    @NonNull public final TextView textC;
    @NonNull public final TextView textD;
    @NonNull public final TextView textE;
    /**
     * Declared as a plain View, so its lookup fails only when the ID is absent, whatever the
     * view's class.
     */
    @NonNull public final View divider;

    /**
     * Private so instances come only from bind after all lookups succeed.
     */
    private FragmentCancelTicketSummaryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ButtonView button, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout, @NonNull ToolbarView toolbar, @NonNull ImageView logoImage, @NonNull RecyclerView recyclerView, @NonNull TextView textA, @NonNull TextView textB, @NonNull ImageView imageB, @NonNull TextView textC, @NonNull TextView textD, @NonNull TextView textE, @NonNull View divider) {
        // Stores each reference as given. The non-null guarantee comes from bind's checks, not
        // from anything done here.
        this.rootLayout = rootLayout;
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
        this.imageB = imageB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.divider = divider;
    }

    /**
     * Returns the same root instance on every call: the view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCancelTicketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflater has no parent from which to derive
        // the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelTicketSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be attached by hand; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ticket_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and throws on the first missing one, so a layout with
     * several missing IDs reports only the earliest in this order.
     */
    @NonNull
    public static FragmentCancelTicketSummaryBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with its ID still in id.
        int id;
        missingId: {
            // The button is checked first. A layout missing it reports ticketListButton even if
            // later IDs are absent too.
            id = R.id.ticketListButton;
            ButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.ticketListTopLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.ticketListBottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ticketListToolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Unlike the other IDs here, this one is written ticket_list_logo_image. It must match
            // that resource name exactly, or the lookup fails and bind throws.
            id = R.id.ticket_list_logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.ticketListRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ticketListTextA;
            TextView textA = ViewBindings.findChildViewById(rootView, id);
            if (textA == null) {
                break missingId;
            }

            id = R.id.ticketListTextB;
            TextView textB = ViewBindings.findChildViewById(rootView, id);
            if (textB == null) {
                break missingId;
            }

            id = R.id.ticketListImageB;
            ImageView imageB = ViewBindings.findChildViewById(rootView, id);
            if (imageB == null) {
                break missingId;
            }

            id = R.id.ticketListTextC;
            TextView textC = ViewBindings.findChildViewById(rootView, id);
            if (textC == null) {
                break missingId;
            }

            id = R.id.ticketListTextD;
            TextView textD = ViewBindings.findChildViewById(rootView, id);
            if (textD == null) {
                break missingId;
            }

            id = R.id.ticketListTextE;
            TextView textE = ViewBindings.findChildViewById(rootView, id);
            if (textE == null) {
                break missingId;
            }

            // Uses the shared divider ID rather than one specific to this screen, so it matches
            // whichever view carries that ID first under this root.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentCancelTicketSummaryBinding((ConstraintLayout) rootView, button, topLayout, bottomLayout, toolbar, logoImage, recyclerView, textA, textB, imageB, textC, textD, textE, divider);
        }
        // id still holds the ID of the first view not found, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        // A mismatched layout is signalled with a NullPointerException, not a dedicated exception
        // type, so code that wants to recover must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
