/*
 * Binds an inflated layout whose root is a ScrollView into one object holding typed references to
 * that root and its child views. inflate and inflateAndAttach inflate R.layout.form_3, optionally
 * add the result to a parent, and pass the root to bind. bind looks each child up in a nested
 * chain of null checks. It builds the binding when all are found, and otherwise throws with the
 * resource name of the first one that was missing. The references are final and are set once in
 * the private constructor.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;

/**
 * Holds the views of the form layout, whose root is a ScrollView rather than a ConstraintLayout,
 * so getRoot returns ScrollView. All ten child views must be present for bind to succeed.
 */
public final class FragmentCancelAccountBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ScrollView rootView;

    @androidx.annotation.NonNull
    public final ButtonView firstButton;

    @androidx.annotation.NonNull
    public final ButtonView secondButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final ImageView image;

    /**
     * input and ivCancelAccountFeedbackOther share the InputView type, so only their ids keep them
     * apart.
     */
    @androidx.annotation.NonNull
    public final InputView input;

    @androidx.annotation.NonNull
    public final Spinner spinner;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    public final InputView ivCancelAccountFeedbackOther;

    /**
     * Private and unchecked: only bind calls it, after verifying each view. The two ButtonView
     * parameters, or any of the three TextView parameters, can be swapped without a compile error.
     */
    private FragmentCancelAccountBinding(
            @androidx.annotation.NonNull ScrollView rootView,
            @androidx.annotation.NonNull ButtonView firstButton,
            @androidx.annotation.NonNull ButtonView secondButton,
            @androidx.annotation.NonNull ConstraintLayout layout,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull InputView input,
            @androidx.annotation.NonNull Spinner spinner,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull TextView thirdText, InputView ivCancelAccountFeedbackOther) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.layout = layout;
        this.image = image;
        this.input = input;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.ivCancelAccountFeedbackOther = ivCancelAccountFeedbackOther;
    }

    @androidx.annotation.NonNull
    public static FragmentCancelAccountBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error names the first view that was not
        // found.
        int id;
        // Lookups run in declaration order through nine nested checks. Moving one reorders which
        // missing ID gets reported, but does not change success when all are present.
        View view = rootView;
        id = R.id.form_first_button;
        ButtonView firstButton = (ButtonView) ViewUtils.findDescendantView(view, id);
        // Each check that passes nests the next lookup, so the constructor call can only be
        // reached when every earlier lookup returned non-null.
        if (firstButton != null) {
            id = R.id.form_second_button;
            ButtonView secondButton = (ButtonView) ViewUtils.findDescendantView(view, id);
            if (secondButton != null) {
                id = R.id.form_layout;
                // This ConstraintLayout is a descendant found by ID, separate from the ScrollView
                // root.
                ConstraintLayout layout = (ConstraintLayout) ViewUtils.findDescendantView(view, id);
                if (layout != null) {
                    id = R.id.form_image;
                    // This is a plain ImageView cast, so any ImageView subclass under form_image
                    // satisfies it.
                    ImageView image = (ImageView) ViewUtils.findDescendantView(view, id);
                    if (image != null) {
                        id = R.id.form_input;
                        // Each cast assumes the view with this ID has the declared type. A
                        // mismatch throws ClassCastException instead of the missing-view error.
                        InputView input = (InputView) ViewUtils.findDescendantView(view, id);
                        if (input != null) {
                            id = R.id.form_spinner;
                            // Spinner here is the imported component type, not
                            // android.widget.Spinner, and the view under form_spinner must be that
                            // class.
                            Spinner spinner = (Spinner) ViewUtils.findDescendantView(view, id);
                            if (spinner != null) {
                                id = R.id.form_toolbar;
                                ToolbarView toolbar = (ToolbarView) ViewUtils.findDescendantView(view, id);
                                if (toolbar != null) {
                                    id = R.id.form_first_text;
                                    TextView firstText = (TextView) ViewUtils.findDescendantView(view, id);
                                    if (firstText != null) {
                                        id = R.id.form_second_text;
                                        TextView secondText = (TextView) ViewUtils.findDescendantView(view, id);
                                        if (secondText != null) {
                                            id = R.id.form_third_text;
                                            TextView thirdText = (TextView) ViewUtils.findDescendantView(view, id);
                                            if (thirdText != null) {
                                                // This is the last lookup. It is required like the
                                                // form_ ids before it, and if it is absent the error
                                                // names ivCancelAccountFeedbackOther.
                                                id = R.id.ivCancelAccountFeedbackOther;
                                                InputView ivCancelAccountFeedbackOther = (InputView) ViewUtils.findDescendantView(view, id);
                                                if (ivCancelAccountFeedbackOther != null) {
                                                    // The root is cast to ScrollView, so the form layout
                                                    // must keep a ScrollView as its root for bind to
                                                    // work.
                                                    
    return new FragmentCancelAccountBinding((ScrollView) rootView, firstButton, secondButton, layout, image, input, spinner, toolbar, firstText, secondText, thirdText, ivCancelAccountFeedbackOther);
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
        // Reached after any null lookup, and the ID still holds the failed one. For example, if
        // the spinner is missing, the message ends with the spinner's resource name.
        String name = rootView.getResources().getResourceName(id);
        // Always thrown on this path, as NullPointerException, whichever view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static FragmentCancelAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and false, so this overload never reaches addView.
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentCancelAccountBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // This is the only layout resource used. Every id that bind looks up must exist in
        // R.layout.form_3 for inflation followed by bind to succeed.
        int layoutId = R.layout.form_3;
        // The parent only supplies layout params here, and attachment is done explicitly below so
        // bind always receives the inflated root itself.
        View view = inflater.inflate(layoutId, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            // The view is attached before bind runs, so a bind failure leaves it in parent.
            parent.addView(view);
        }
        // The binding wraps the inflated root, which is the same object added to parent when
        // attachToParent is true.
        return bind(view);
    }

    @androidx.annotation.NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the root captured by bind, typed as a ScrollView.
        return rootView;
    }
}
