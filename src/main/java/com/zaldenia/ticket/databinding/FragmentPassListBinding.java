/*
 * Binds the views of the recycler_tabs layout, a header with an icon and texts, a list, a tab
 * selector and a footer with price and footnote text, into final fields. inflate() inflates the
 * layout detached, attaches it to the parent if asked, and passes the root to bind(). bind() runs
 * nine lookups inside a labelled block: the first one that finds nothing breaks out to a single
 * shared throw, and a full pass returns from inside the block. The private constructor only stores
 * the views, and getRoot() returns the root it was given.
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

import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the recycler_tabs layout, including the header and footer containers and
 * their contents. Every field is non-null once bind returns.
 */
public final class FragmentPassListBinding implements ViewBinding {
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * constructor assigns each one by name, so the order here has no effect.
     */
    @NonNull public final ImageView iconImage;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final RecyclerView itemsList;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    /**
     * Private and reached only through getRoot(), unlike the public view fields around it.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TabSelectorView tabSelector;
    @NonNull public final TextView priceText;
    @NonNull public final TextView footnoteText;
    @NonNull public final ConstraintLayout footerLayout;

    /**
     * Private, so only bind() creates instances. The arguments in bind() must follow this
     * parameter order, and because four parameters are TextView and three are ConstraintLayout, a
     * swap would still compile.
     */
    private FragmentPassListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView iconImage,
            @NonNull RecyclerView itemsList,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TabSelectorView tabSelector,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView footnoteText
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
        this.tabSelector = tabSelector;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.footnoteText = footnoteText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same instance bind() received, cast once in bind() to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentPassListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root gets layout params only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPassListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached, so the returned view is the layout root. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.recycler_tabs, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        // bind() gets the inflated root, not parent. If bind() throws after addView has run, the
        // root stays attached to parent.
        return FragmentPassListBinding.bind(root);
    }

    @NonNull
    public static FragmentPassListBinding bind(@NonNull View rootView) {
        // Left at the last ID tried, which is the missing one when the block is exited early.
        int view;

        // Breaking out of this labelled block is the only way to reach the exception. A successful
        // pass returns from inside the block.
        missingView:
        {
            // region View Binding: headerLayout
            view = R.id.recycler_tabs_header_layout;
            // Views nested in headerLayout or footerLayout are still found, because the lookup
            // covers all descendants of rootView.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, view);
            // Breaking here skips every later lookup and leaves view at this id, which the code
            // after the block turns into the exception message.
            if (headerLayout == null) break missingView;
            // endregion

            // region View Binding: iconImage
            view = R.id.recycler_tabs_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, view);
            if (iconImage == null) break missingView;
            // endregion

            // region View Binding: itemsList
            view = R.id.recycler_tabs_items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, view);
            if (itemsList == null) break missingView;
            // endregion

            // region View Binding: footerLayout
            view = R.id.recycler_tabs_footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, view);
            if (footerLayout == null) break missingView;
            // endregion

            // region View Binding: tabSelector
            view = R.id.recycler_tabs_tab_selector;
            // The lookup result is assigned with no type check, so a view of another class under
            // this id fails with ClassCastException, not the missing-view message.
            TabSelectorView tabSelector = ViewBindings.findChildViewById(rootView, view);
            if (tabSelector == null) break missingView;
            // endregion

            // region View Binding: titleText
            view = R.id.recycler_tabs_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, view);
            if (titleText == null) break missingView;
            // endregion

            // region View Binding: subtitleText
            view = R.id.recycler_tabs_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, view);
            if (subtitleText == null) break missingView;
            // endregion

            // region View Binding: priceText
            view = R.id.recycler_tabs_price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, view);
            if (priceText == null) break missingView;
            // endregion

            // region View Binding: footnoteText
            view = R.id.recycler_tabs_footnote_text;
            TextView footnoteText = ViewBindings.findChildViewById(rootView, view);
            if (footnoteText == null) break missingView;
            // endregion

            return new FragmentPassListBinding(
                    (ConstraintLayout) rootView,
                    headerLayout,
                    iconImage,
                    itemsList,
                    footerLayout,
                    tabSelector,
                    titleText,
                    subtitleText,
                    priceText,
                    footnoteText
            );
        }
        // Throws Resources.NotFoundException if the ID is not a known resource, before the
        // intended message is built.
        String resourceName = rootView.getResources().getResourceName(view);
        // This line is reached only through a break, so view always holds the id that failed. The
        // message ends in the form package:id/recycler_tabs_..., for example
        // ":id/recycler_tabs_price_text" when the price view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
