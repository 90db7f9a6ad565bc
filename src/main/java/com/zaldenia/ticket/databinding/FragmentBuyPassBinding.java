/*
 * Wraps an inflated layout in typed, non-null references to its root ConstraintLayout and nine
 * named child views. Callers either use inflate, which inflates R.layout.fragment_buy_pass,
 * optionally adds the result to a parent and then hands the root to bind, or call bind directly on
 * a view tree they already hold. bind looks the children up one at a time and returns only when
 * every lookup succeeds. Otherwise it throws, naming the first id it could not find. The binding
 * holds no other state: every reference is final and is set once in the private constructor.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.components.presentation.ui.input.InputOriginDestinationView;
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.ticket.R;

/**
 * Holds typed references to the search_form layout, rooted in a ConstraintLayout. The fields use
 * custom component view types, so each id in the layout must be declared with exactly that class.
 */
public final class FragmentBuyPassBinding implements RootViewProvider {
    /**
     * Kept private and exposed through getRoot. It is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonView searchButton;

    /**
     * formLayout is a descendant found by R.id.form_layout and is a different object from
     * rootView, even though both are typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final DatesSelectorView datesSelector;

    @NonNull
    public final InputIconView iconInput;

    @NonNull
    public final InputOriginDestinationView originDestinationInput;

    @NonNull
    public final SwitchView switchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private. Instances come only from bind() or inflate(), which guarantee that every argument
     * is non-null.
     */
    private FragmentBuyPassBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonView searchButton,
            @NonNull ConstraintLayout formLayout,
            @NonNull DatesSelectorView datesSelector,
            @NonNull InputIconView iconInput,
            @NonNull InputOriginDestinationView originDestinationInput,
            @NonNull SwitchView switchView,
            @NonNull TextView titleText,
            @NonNull View separator,
            @NonNull TextView subtitleText
    ) {
        // These are plain assignments with no checks. The non-null guarantee rests entirely on
        // bind having tested each lookup before it calls this constructor.
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.formLayout = formLayout;
        this.datesSelector = datesSelector;
        this.iconInput = iconInput;
        this.originDestinationInput = originDestinationInput;
        this.switchView = switchView;
        this.titleText = titleText;
        this.separator = separator;
        this.subtitleText = subtitleText;
    }

    /**
     * Looks up nine child views in a fixed order. The first one that is missing stops the search
     * and is named in the thrown exception.
     */
    @NonNull
    public static FragmentBuyPassBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a failure it still holds the id that was not
        // found.
        int id = R.id.search_button;
        // The cast throws ClassCastException, not the missing-view exception, if search_button
        // exists but is not a ButtonView.
        ButtonView searchButton =
                (ButtonView) ViewUtils.findDescendantView(rootView, id);
        // Each successful lookup opens one more nested block, so the return can only be reached
        // from the innermost level. Any null falls straight through to the throw at the end.
        if (searchButton != null) {
            id = R.id.form_layout;
            ConstraintLayout formLayout =
                    (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
            if (formLayout != null) {
                id = R.id.dates_selector;
                DatesSelectorView datesSelector =
                        (DatesSelectorView) ViewUtils.findDescendantView(rootView, id);
                if (datesSelector != null) {
                    id = R.id.icon_input;
                    InputIconView iconInput =
                            (InputIconView) ViewUtils.findDescendantView(rootView, id);
                    if (iconInput != null) {
                        id = R.id.origin_destination_input;
                        InputOriginDestinationView originDestinationInput =
                                (InputOriginDestinationView) ViewUtils.findDescendantView(rootView, id);
                        if (originDestinationInput != null) {
                            id = R.id.switch_view;
                            SwitchView switchView =
                                    (SwitchView) ViewUtils.findDescendantView(rootView, id);
                            if (switchView != null) {
                                // The layout id search_title_text maps to the field titleText.
                                id = R.id.search_title_text;
                                // The cast is to TextView, so any TextView subclass declared under
                                // this id also satisfies the lookup.
                                TextView titleText =
                                        (TextView) ViewUtils.findDescendantView(rootView, id);
                                // Example: if search_title_text is absent, the lookups from
                                // search_button through switch_view succeed and id becomes
                                // R.id.search_title_text. titleText is then null, so the separator
                                // and search_subtitle_text lookups never run.
                                if (titleText != null) {
                                    id = R.id.separator;
                                    // The separator is a plain View, so no cast is needed and only
                                    // its absence can fail this step.
                                    View separator = ViewUtils.findDescendantView(rootView, id);
                                    if (separator != null) {
                                        // The layout id search_subtitle_text maps to the field
                                        // subtitleText.
                                        id = R.id.search_subtitle_text;
                                        TextView subtitleText =
                                                (TextView) ViewUtils.findDescendantView(rootView, id);
                                        if (subtitleText != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all the child lookups have succeeded. A
                                            // different root type fails late, with
                                            // ClassCastException.
                                            return new FragmentBuyPassBinding(
                                                    (ConstraintLayout) rootView,
                                                    searchButton,
                                                    formLayout,
                                                    datesSelector,
                                                    iconInput,
                                                    originDestinationInput,
                                                    switchView,
                                                    titleText,
                                                    separator,
                                                    subtitleText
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
        // id still holds the first view that was not found
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first missing view, in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates to the three-argument inflate with a null parent and false, so this overload never
     * reaches addView.
     */
    @NonNull
    public static FragmentBuyPassBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from a container until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates search_form and binds it. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static FragmentBuyPassBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the form root is returned for bind(). The parent, when
        // given, only supplies the LayoutParams.
        View root = inflater.inflate(R.layout.fragment_buy_pass, parent, false);
        // The view is added by hand, once, only when requested. Binding runs afterwards, so a bind
        // failure leaves the view attached.
        if (attachToParent) {
            // Reached only when attachToParent is true. With a null parent this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        // bind gets the same root whether or not it was attached, so getRoot on the returned
        // binding is always this inflated view.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root captured at bind time. The field is final, so it never changes
        // afterwards.
        return rootView;
    }
}
