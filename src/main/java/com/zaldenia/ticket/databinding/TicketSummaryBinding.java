/*
 * Wraps the views of the no_premium_menu_content layout in a holder of eight required children
 * plus a private ConstraintLayout root. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the view, and both end in bind. bind walks the children with
 * nested null checks instead of a labelled block. The innermost branch is the only path that
 * builds an instance, so the private constructor never sees a missing view.
 */
package com.zaldenia.ticket.databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the ticket summary layout. Each field is required, and bind fails rather than
 * leave one null.
 */
public final class TicketSummaryBinding implements ViewBinding {

    /**
     * Not looked up like the children: it is the view passed to bind, cast to ConstraintLayout and
     * returned by getRoot.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Required like every field, and bind fails naming summary_primary_button if this view is
     * absent.
     */
    @androidx.annotation.NonNull
    public final ButtonView primaryButton;

    @androidx.annotation.NonNull
    public final ButtonView secondaryButton;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final ScrollView contentScroll;

    @androidx.annotation.NonNull
    public final TextView textHeader;

    @androidx.annotation.NonNull
    public final TextView textLabel;

    @androidx.annotation.NonNull
    public final TextView textValue;

    /**
     * The two ButtonView and three TextView parameters share types, so the call in bind must keep
     * declaration order, or same-typed views are swapped without a compile error.
     */
    private TicketSummaryBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                  @androidx.annotation.NonNull ButtonView primaryButton,
                                  @androidx.annotation.NonNull ButtonView secondaryButton,
                                  @androidx.annotation.NonNull ImageView iconImage,
                                  @androidx.annotation.NonNull ImageView logoImage,
                                  @androidx.annotation.NonNull ScrollView contentScroll,
                                  @androidx.annotation.NonNull TextView textHeader,
                                  @androidx.annotation.NonNull TextView textLabel,
                                  @androidx.annotation.NonNull TextView textValue) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.contentScroll = contentScroll;
        this.textHeader = textHeader;
        this.textLabel = textLabel;
        this.textValue = textValue;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TicketSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the layout params from the XML root are not applied until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * root here is the prospective parent, not the layout root; the layout root is the returned
     * holder's getRoot().
     */
    @androidx.annotation.NonNull
    public static TicketSummaryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                               @androidx.annotation.Nullable android.view.ViewGroup root,
                                               boolean attachToRoot) {
        // The parent is passed only to build layout params. Attaching is done separately, so the
        // returned View is the layout root in both cases.
        android.view.View view = inflater.inflate(R.layout.no_premium_menu_content, root, false);
        if (attachToRoot) {
            // Throws a NullPointerException if attachToRoot is true while root is null.
            root.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static TicketSummaryBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Reassigned before each lookup, so when a lookup returns null this still names the view
        // that was missing.
        int id;
        // The primary button is looked up first, so a layout with none of these children is
        // reported as missing summary_primary_button.
        id = R.id.summary_primary_button;
        // Lookups run in a fixed order and stop at the first child that is missing. Reordering
        // them changes which ID an error reports.
        ButtonView primaryButton = ViewBindings.findChildViewById(view, id);
        // Nesting depth equals the number of required views, so adding one means adding a level
        // and moving the return into it.
        if (primaryButton != null) {
            id = R.id.summary_secondary_button;
            ButtonView secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = R.id.summary_icon_image;
                android.widget.ImageView iconImage = ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.summary_logo_image;
                    android.widget.ImageView logoImage = ViewBindings.findChildViewById(view, id);
                    if (logoImage != null) {
                        id = R.id.summary_content_scroll;
                        // contentScroll must be a ScrollView or a subclass. Another class at this
                        // id throws ClassCastException on this assignment instead of the
                        // missing-view error.
                        android.widget.ScrollView contentScroll = ViewBindings.findChildViewById(view, id);
                        if (contentScroll != null) {
                            id = R.id.summary_text_header;
                            android.widget.TextView textHeader = ViewBindings.findChildViewById(view, id);
                            if (textHeader != null) {
                                id = R.id.summary_text_label;
                                android.widget.TextView textLabel = ViewBindings.findChildViewById(view, id);
                                if (textLabel != null) {
                                    id = R.id.summary_text_value;
                                    android.widget.TextView textValue = ViewBindings.findChildViewById(view, id);
                                    if (textValue != null) {
                                        // The root cast happens only after all children are found,
                                        // so a root that is not a ConstraintLayout throws
                                        // ClassCastException here rather than earlier.
                                        return new TicketSummaryBinding((ConstraintLayout) view, primaryButton, secondaryButton, iconImage, logoImage, contentScroll, textHeader, textLabel, textValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If summary_icon_image is missing, id was last set to it, and the five lookups after it
        // never ran.
        android.content.res.Resources resources = view.getResources();
        // Reached only when some lookup returned null. The exception names that view's resource,
        // for example the summary_text_value entry when only the last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
    }
}
