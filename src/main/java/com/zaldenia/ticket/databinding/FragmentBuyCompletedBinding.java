/*
 * Binds the scroll screen layout, which has a ScrollView at the top, to a holder of typed
 * references. It holds an alert, a button, six constraint layouts, a toolbar, three images, a
 * progress bar, a switch, eight text views and a separator. inflate inflates the layout detached,
 * attaches it on request and hands it to bind. bind checks twenty-three IDs in a fixed order and
 * either constructs the holder or throws, naming the first ID not found. The root object fills two
 * slots: getRoot's value and the innerScrollView field.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Holds direct references to the views of the scroll screen layout. Every field is non-null once
 * built, because bind either finds each view or throws.
 */
public final class FragmentBuyCompletedBinding implements ViewBinding {

    /**
     * Reachable only through getRoot, which ViewBinding requires. Callers that need the root can
     * use this or innerScrollView interchangeably.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final AlertView alertView;

    @NonNull
    public final ButtonView button;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final ConstraintLayout sixthLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Setting properties on it, such as the scroll position, acts on the screen's root view, since
     * bind stores the root here.
     */
    @NonNull
    public final ScrollView innerScrollView;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    /**
     * Held as a plain View, so the layout may use any view class under R.id.separatorView.
     */
    @NonNull
    public final View separatorView;

    /**
     * Private so instances come only from bind or inflate, which check every view first.
     */
    private FragmentBuyCompletedBinding(
            @NonNull ScrollView root,
            @NonNull AlertView alertView,
            @NonNull ButtonView button,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout,
            @NonNull ConstraintLayout fifthLayout,
            @NonNull ConstraintLayout sixthLayout,
            @NonNull ToolbarView toolbar,
            @NonNull ImageView imageFirst,
            @NonNull ImageView imageSecond,
            @NonNull ImageView imageThird,
            @NonNull ProgressBar progressBar,
            @NonNull ScrollView innerScrollView,
            @NonNull SwitchView switchView,
            @NonNull TextView textFirst,
            @NonNull TextView textSecond,
            @NonNull TextView textThird,
            @NonNull TextView textFourth,
            @NonNull TextView textFifth,
            @NonNull TextView textSixth,
            @NonNull TextView textSeventh,
            @NonNull TextView textEighth,
            @NonNull View separatorView
    ) {
        // Stores each argument without any check. The non-null guarantee comes only from bind
        // having tested each view first.
        this.root = root;
        this.alertView = alertView;
        this.button = button;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.toolbar = toolbar;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.progressBar = progressBar;
        this.innerScrollView = innerScrollView;
        this.switchView = switchView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.separatorView = separatorView;
    }

    /** Enlaza las vistas del layout; lanza NullPointerException si falta alguna. */
    @NonNull
    public static FragmentBuyCompletedBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it stays readable after a break.
        int id;
        // Each lookup stores its ID in id before searching, so on any break id still holds the ID
        // that failed, and the message below can name that exact view. Keep the assignment ahead
        // of each lookup when adding views.
        failMissingId:
        {
            id = R.id.alert_view;
            // ViewBindings.findChildViewById searches under rootView for the given ID and returns
            // null when nothing matches, which breaks out to the error path.
            AlertView alertView = ViewBindings.findChildViewById(rootView, id);
            if (alertView == null) break failMissingId;

            // Lookups run strictly in this order. With both button and toolbar absent, id stops at
            // R.id.button and toolbar is never searched.
            id = R.id.button;
            ButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break failMissingId;

            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) break failMissingId;

            // ID names mix styles, such as second_layout next to firstLayout. Each must match the
            // layout's android:id exactly, or the lookup returns null and bind throws.
            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) break failMissingId;

            id = R.id.thirdLayout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) break failMissingId;

            id = R.id.fourthLayout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) break failMissingId;

            id = R.id.fifthLayout;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) break failMissingId;

            id = R.id.sixthLayout;
            ConstraintLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) break failMissingId;

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break failMissingId;

            // The three images are checked first to third. If imageSecond is missing, imageFirst
            // has already been found, but no binding is built.
            id = R.id.imageFirst;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) break failMissingId;

            id = R.id.imageSecond;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) break failMissingId;

            id = R.id.imageThird;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) break failMissingId;

            // Required like the rest. A layout without R.id.progress_bar fails bind here, with
            // that ID in the message.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break failMissingId;

            // The inner scroll view is not looked up by ID: it is the root itself, cast to
            // ScrollView, so root and innerScrollView always end up as the same object. If the
            // layout's top element is not a ScrollView, this cast throws ClassCastException rather
            // than the missing-view exception below.
            ScrollView innerScrollView = (ScrollView) rootView;

            // ID lookups resume after the root cast. If the root is not a ScrollView, the cast
            // throws before this point, so switch_view and every later ID go unchecked.
            id = R.id.switch_view;
            SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) break failMissingId;

            id = R.id.textFirst;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) break failMissingId;

            id = R.id.textSecond;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) break failMissingId;

            id = R.id.textThird;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) break failMissingId;

            id = R.id.textFourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) break failMissingId;

            id = R.id.textFifth;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) break failMissingId;

            id = R.id.textSixth;
            TextView textSixth = ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) break failMissingId;

            id = R.id.textSeventh;
            TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) break failMissingId;

            id = R.id.textEighth;
            TextView textEighth = ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) break failMissingId;

            // This is the last lookup. If every earlier view is present but this one is missing,
            // the message names R.id.separatorView.
            id = R.id.separatorView;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) break failMissingId;

            // innerScrollView is passed twice, once as the root and once as the public field,
            // matching the cast above. The argument order must follow the constructor's parameter
            // order, since several arguments share a type and a swap would still compile.
            return new FragmentBuyCompletedBinding(
                    innerScrollView, alertView, button, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, toolbar,
                    imageFirst, imageSecond, imageThird, progressBar, innerScrollView, switchView, textFirst, textSecond, textThird,
                    textFourth, textFifth, textSixth, textSeventh, textEighth, separatorView
            );
        }
        // Reached only through a break, meaning one required view was not found. The resource name
        // comes from the ID left in id, so the error points at the first absent view in lookup
        // order, not at all of them.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. Its only exits are a complete binding or this exception, so
        // callers need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBuyCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return FragmentBuyCompletedBinding.inflate(inflater, null, false);
    }

    /**
     * The steps run as inflate, then optional attach, then bind. If bind throws after an attach,
     * the inflated view remains in parent.
     */
    @NonNull
    public static FragmentBuyCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Always inflated with attachToParent false, so the returned view is the layout's own root
        // and can be handed to bind. Attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.scroll_screen, parent, false);

        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly. With attachToParent false, parent may be null and only serves to inflate.
        if (attachToParent) parent.addView(root);

        // bind runs after any addView, and lookups search the same inflated tree whether or not it
        // was attached.
        return bind(root);
    }

    /**
     * Returns the root stored by the constructor, the same ScrollView object held in
     * innerScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() { return this.root; }
}
