/*
 * Binds the complex_form layout into a holder of twenty-one required child views plus its
 * ConstraintLayout root. inflate builds the tree, attaches it to a parent when asked, and passes
 * the root to bind. bind can also be called directly on a tree that already exists. It fetches
 * each child with ViewBindings.findChildViewById and throws at the first one missing, so the
 * private constructor only ever receives non-null views. Callers then reach each view through a
 * public final field, and reach the top of the tree through getRoot.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Typed access to the views of the complex_form layout: header, body and footer sections, five
 * alert views, a switch, a actionButton, a toolbar, a scrolling content area, a list and four text
 * views. All of them are required, and every field is non-null once bind() returns.
 */
public final class FragmentPassengersDataBinding implements ViewBinding {
    /**
     * The view passed to bind, not a looked-up child. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AlertView firstAlert;

    /**
     * The second alert, filled from complex_form_alert_view_2. Its name does not follow the
     * firstAlert, thirdAlert pattern used by the other four alerts.
     */
    @NonNull
    public final AlertView cvPassengersDataAlert;

    @NonNull
    public final ButtonView actionButton;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final AlertView thirdAlert;

    @NonNull
    public final AlertView fourthAlert;

    @NonNull
    public final AlertView fifthAlert;

    /**
     * Typed LinearLayout, unlike the ConstraintLayout sections above it. Children placed in it
     * take LinearLayout.LayoutParams, not ConstraintLayout ones.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * titleText15 and titleText2 come from complex_form_title_text_15 and
     * complex_form_title_text_2. The numbers in the names are taken from those ids.
     */
    @NonNull
    public final TextView titleText15;

    @NonNull
    public final TextView titleText2;

    /**
     * footerText, thirdSection and clPassengerJourneyAdvice are bound from ids spelled exactly
     * like the field names, without the complex_form_ prefix.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout thirdSection;

    @NonNull
    public final ConstraintLayout clPassengerJourneyAdvice;

    /**
     * The constructor takes its views positionally, and many share a type (five AlertViews, four
     * TextViews, four ConstraintLayouts). Reordering parameters here without reordering the
     * arguments in bind() would compile but silently swap views. Keep this signature and the call
     * at the end of bind() aligned.
     */
    private FragmentPassengersDataBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ConstraintLayout bodyLayout,
            @NonNull final ConstraintLayout footerLayout,
            @NonNull final ConstraintLayout headerLayout,
            @NonNull final AlertView firstAlert,
            @NonNull final AlertView cvPassengersDataAlert,
            @NonNull final ButtonView actionButton,
            @NonNull final SwitchView switchView,
            @NonNull final ToolbarView toolbar,
            @NonNull final AlertView thirdAlert,
            @NonNull final AlertView fourthAlert,
            @NonNull final AlertView fifthAlert,
            @NonNull final LinearLayout contentLayout,
            @NonNull final NestedScrollView scrollView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView titleText15,
            @NonNull final TextView titleText2, @NonNull TextView footerText, @NonNull ConstraintLayout thirdSection, @NonNull ConstraintLayout clPassengerJourneyAdvice) {
        // Plain assignments with no checks. A null reaching here would be stored, so only bind,
        // which rejects nulls, calls this constructor.
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.firstAlert = firstAlert;
        this.cvPassengersDataAlert = cvPassengersDataAlert;
        this.actionButton = actionButton;
        this.switchView = switchView;
        this.toolbar = toolbar;
        this.thirdAlert = thirdAlert;
        this.fourthAlert = fourthAlert;
        this.fifthAlert = fifthAlert;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleText15 = titleText15;
        this.titleText2 = titleText2;
        this.footerText = footerText;
        this.thirdSection = thirdSection;
        this.clPassengerJourneyAdvice = clPassengerJourneyAdvice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received. After inflate, that is the inflated root and never
        // parent.
        return rootLayout;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout
     * attributes are not turned into params here.
     */
    @NonNull
    public static FragmentPassengersDataBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; otherwise parent.addView throws a
     * NullPointerException. With a parent given but attachToParent false, the parent only supplies
     * layout params and the caller attaches the view later.
     */
    @NonNull
    public static FragmentPassengersDataBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Never attaches during inflation. This keeps the returned view as the layout root, which
        // bind() needs, and attaching is then done explicitly below.
        final View view = inflater.inflate(R.layout.complex_form, parent, false);

        // Adds the view at the end of parent's children, keeping the params built from parent
        // during inflation.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after the attach. A missing child therefore throws with the view already added
        // to parent.
        return bind(view);
    }

    /**
     * Resolves every required child by id and throws a NullPointerException naming the first id
     * not found. Lookups run in a fixed order, so only the earliest missing view is reported even
     * if several are absent. findChildViewById searches descendants of view, so these views may
     * sit at any depth, such as inside the scroll view or content layout.
     */
    @NonNull
    public static FragmentPassengersDataBinding bind(@NonNull final View view) {
        // Updated by each lookup so that the error message can resolve the failing id to its
        // resource name.
        int id = 0;

        // The id is assigned inside the argument, so the id used by the lookup and the id named in
        // the error always match. The starting value of zero is always overwritten before any
        // throw can read it.
        final ConstraintLayout bodyLayout = ViewBindings.findChildViewById(view, (id = R.id.complex_form_body_layout));
        if (bodyLayout == null) {
            // Each check throws immediately instead of breaking out. The message is therefore
            // built from the id the line above just looked up.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The footer is looked up before the header. If both are missing, the footer id is
        // reported.
        final ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, (id = R.id.complex_form_footer_layout));
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, (id = R.id.complex_form_header_layout));
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The five AlertViews are not looked up in a row. The first and second come before the
        // button, and the third to fifth come after the toolbar. The error names whichever missing
        // one comes first in this order.
        final AlertView firstAlert = ViewBindings.findChildViewById(view, (id = R.id.complex_form_alert_view));
        if (firstAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AlertView cvPassengersDataAlert = ViewBindings.findChildViewById(view, (id = R.id.complex_form_alert_view_2));
        if (cvPassengersDataAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ButtonView actionButton = ViewBindings.findChildViewById(view, (id = R.id.complex_form_button));
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final SwitchView switchView = ViewBindings.findChildViewById(view, (id = R.id.complex_form_switch_view));
        if (switchView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ToolbarView toolbar = ViewBindings.findChildViewById(view, (id = R.id.complex_form_toolbar));
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AlertView thirdAlert = ViewBindings.findChildViewById(view, (id = R.id.complex_form_alert_view_3));
        if (thirdAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AlertView fourthAlert = ViewBindings.findChildViewById(view, (id = R.id.complex_form_alert_view_4));
        if (fourthAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final AlertView fifthAlert = ViewBindings.findChildViewById(view, (id = R.id.complex_form_alert_view_5));
        if (fifthAlert == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The content layout is bound as a LinearLayout, and the scroll view as a
        // NestedScrollView. If the layout declares a different class under either id, the
        // assignment fails with a ClassCastException rather than the missing-view error.
        final LinearLayout contentLayout = ViewBindings.findChildViewById(view, (id = R.id.complex_form_content_layout));
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // NestedScrollView is the androidx.core class. A plain android.widget.ScrollView under
        // this id is not an instance of it.
        final NestedScrollView scrollView = ViewBindings.findChildViewById(view, (id = R.id.complex_form_scroll_view));
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // bind only finds the RecyclerView. It sets no adapter and no layout manager on it.
        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, (id = R.id.complex_form_recycler_view));
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView titleText = ViewBindings.findChildViewById(view, (id = R.id.complex_form_title_text));
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView subtitleText = ViewBindings.findChildViewById(view, (id = R.id.complex_form_subtitle_text));
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView titleText15 = ViewBindings.findChildViewById(view, (id = R.id.complex_form_title_text_15));
        if (titleText15 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final TextView titleText2 = ViewBindings.findChildViewById(view, (id = R.id.complex_form_title_text_2));
        if (titleText2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // From footerText on, the ids drop the complex_form_ prefix. A search for that prefix will
        // miss these three views.
        final TextView footerText = ViewBindings.findChildViewById(view, (id = R.id.footerText));
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ConstraintLayout thirdSection = ViewBindings.findChildViewById(view, (id = R.id.thirdSection));
        if (thirdSection == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The last lookup. Once it passes, every child is present, and the root cast in the return
        // is the only step left that can fail.
        final ConstraintLayout clPassengerJourneyAdvice = ViewBindings.findChildViewById(view, (id = R.id.clPassengerJourneyAdvice));
        if (clPassengerJourneyAdvice == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast to ConstraintLayout only after every child lookup has succeeded.
        // Arguments follow constructor parameter order, not field declaration order.
        return new FragmentPassengersDataBinding(
                (ConstraintLayout) view,
                bodyLayout,
                footerLayout,
                headerLayout,
                firstAlert,
                cvPassengersDataAlert,
                actionButton,
                switchView,
                toolbar,
                thirdAlert,
                fourthAlert,
                fifthAlert,
                contentLayout,
                scrollView,
                recyclerView,
                titleText,
                subtitleText,
                titleText15,
                titleText2, footerText, thirdSection, clPassengerJourneyAdvice);
    }
}
