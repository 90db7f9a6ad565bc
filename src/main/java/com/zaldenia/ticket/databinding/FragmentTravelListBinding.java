/*
 * Binds the fourteen views of R.layout.tab_alert into public final fields of one object: an alert,
 * three ConstraintLayouts, two icons, a RecyclerView, a tab selector and six text views. bind
 * searches the view tree with ViewUtils.findDescendantView in a fixed order. It either returns a
 * fully populated binding or throws a NullPointerException naming the first missing ID, so a
 * caller never receives a partly filled instance. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then call bind on the inflated root.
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

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.ticket.R;

/**
 * View binding for {@code R.layout.tab_alert}.
 */
public final class FragmentTravelListBinding implements RootViewProvider {
    /**
     * Returned by getRoot and otherwise private, so callers reach the root only through the
     * RootViewProvider method.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AlertView avTravelListAlert;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Bound from R.id.tab_alert_items; this class sets no adapter or layout manager on it, so the
     * caller has to supply them.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Bound from R.id.tab_alert_content rather than taken from the root, so bind fails when that
     * ID is absent even though the root is also a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabSelectorView tabSelector;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores the references exactly as given and checks nothing itself; it is called only from
     * bind, which has already rejected every null view.
     */
    private FragmentTravelListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlertView avTravelListAlert,
            @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull RecyclerView itemList,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TabSelectorView tabSelector,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView descriptionText,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView statusText) {
        this.root = rootView;
        this.avTravelListAlert = avTravelListAlert;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.tabSelector = tabSelector;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument, which is the inflated layout
     * root and not any parent it was added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up fourteen children in a fixed order; the nesting means a missing view at any depth
     * ends the search and falls through to the single throw below.
     */
    @NonNull
    public static FragmentTravelListBinding bind(@NonNull View rootView) {
        // Every lookup first stores its ID here, so after any failure this names exactly the view
        // that was absent.
        int viewId;
        viewId = R.id.tab_alert_alert;
        // The alert is looked up first, so a layout that lacks every child reports
        // R.id.tab_alert_alert.
        AlertView avTravelListAlert = (AlertView) ViewUtils.findDescendantView(rootView, viewId);
        if (avTravelListAlert != null) {
            viewId = R.id.tab_alert_top_layout;
            // The cast runs on the returned view before the null check, so a view with this ID
            // that is not a ConstraintLayout throws ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout topLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
            if (topLayout != null) {
                viewId = R.id.tab_alert_bottom_layout;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
                if (bottomLayout != null) {
                    viewId = R.id.tab_alert_left_icon;
                    ImageView leftIcon = (ImageView) ViewUtils.findDescendantView(rootView, viewId);
                    if (leftIcon != null) {
                        viewId = R.id.tab_alert_right_icon;
                        ImageView rightIcon = (ImageView) ViewUtils.findDescendantView(rootView, viewId);
                        if (rightIcon != null) {
                            viewId = R.id.tab_alert_items;
                            // The list is required like every other child, so its absence stops
                            // binding even if all the text views after it exist.
                            RecyclerView itemList = (RecyclerView) ViewUtils.findDescendantView(rootView, viewId);
                            if (itemList != null) {
                                // contentLayout is found by its own ID here, unlike the switch
                                // item binding, where the root doubles as the content layout.
                                viewId = R.id.tab_alert_content;
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, viewId);
                                if (contentLayout != null) {
                                    viewId = R.id.tab_alert_tab_selector;
                                    TabSelectorView tabSelector = (TabSelectorView) ViewUtils.findDescendantView(rootView, viewId);
                                    if (tabSelector != null) {
                                        viewId = R.id.tab_alert_title;
                                        TextView titleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                        if (titleText != null) {
                                            viewId = R.id.tab_alert_subtitle;
                                            TextView subtitleText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                            if (subtitleText != null) {
                                                viewId = R.id.tab_alert_description;
                                                TextView descriptionText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                                if (descriptionText != null) {
                                                    viewId = R.id.tab_alert_amount;
                                                    TextView amountText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                                    if (amountText != null) {
                                                        viewId = R.id.tab_alert_date;
                                                        TextView dateText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                                        if (dateText != null) {
                                                            viewId = R.id.tab_alert_status;
                                                            // Last lookup: if it returns null, viewId already
                                                            // holds R.id.tab_alert_status and control drops out
                                                            // of all fourteen if blocks to the throw.
                                                            TextView statusText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
                                                            if (statusText != null) {
                                                                // The root cast is deferred until all children
                                                                // exist, so the type of the root is checked only on
                                                                // the success path.
                                                                return new FragmentTravelListBinding((ConstraintLayout)rootView,
                                                                        avTravelListAlert,
                                                                        topLayout,
                                                                        bottomLayout,
                                                                        leftIcon,
                                                                        rightIcon,
                                                                        itemList,
                                                                        contentLayout,
                                                                        tabSelector,
                                                                        titleText,
                                                                        subtitleText,
                                                                        descriptionText,
                                                                        amountText,
                                                                        dateText,
                                                                        statusText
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
                    }
                }
            }
        }
        // Reached only when one of the fourteen lookups returned null; getResourceName may throw
        // if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message is the fixed prefix followed by the package:type/entry name from
        // getResourceName, so a missing date view is reported under the tab_alert_date entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentTravelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind always sees the layout root; a true attachToParent needs a
     * non-null parent or addView throws.
     */
    @NonNull
    public static FragmentTravelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout params from that
        // parent without attaching the view, so those params are already in place when addView
        // runs.
        View view = inflater.inflate(R.layout.tab_alert, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind is given the inflated root even after it was added to parent, so the search starts
        // from this layout and not from the parent.
        return bind(view);
    }
}
