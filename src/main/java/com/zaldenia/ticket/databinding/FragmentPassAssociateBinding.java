/*
 * Binds the input_form layout: a ConstraintLayout root with a ButtonView, an InputView, an
 * InputWithButtonView, a ScrollView and a TextView. bind runs the five lookups inside a
 * do-while(false) block, so a break jumps past the constructor call to the code that turns the
 * current id into an error. The loop never repeats. Both inflate overloads end in bind, after
 * optional attaching.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.input.InputWithButtonView;
import com.zaldenia.ticket.R;

/**
 * Binds the input form layout; its five child views must all exist under the root or bind throws.
 */
public final class FragmentPassAssociateBinding implements RootViewProvider {
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonView submitButton;

    @NonNull
    public final InputView inputField;

    @NonNull
    public final InputWithButtonView inputWithButton;

    @NonNull
    public final ScrollView scrollArea;

    @NonNull
    public final TextView messageText;

    /**
     * Private; bind calls it only after all five views were found.
     */
    private FragmentPassAssociateBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ButtonView submitButton,
        @NonNull InputView inputField,
        @NonNull InputWithButtonView inputWithButton,
        @NonNull ScrollView scrollArea,
        @NonNull TextView messageText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputWithButton = inputWithButton;
        this.scrollArea = scrollArea;
        this.messageText = messageText;

    }
    @Override
    @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }
    @NonNull
    public static FragmentPassAssociateBinding bind(@NonNull View rootView) {
        // The submit button uses the inputSubmitButton id, which is separate from the submitButton
        // id used by the form screen.
        int id = R.id.inputSubmitButton;
        do {
        // There is no explicit cast: the result type comes from the variable, so a view of the
        // wrong class under this id fails with ClassCastException instead of the missing-view
        // message.
        ButtonView submitButton  = ViewUtils.findDescendantView(rootView, id);
        if (submitButton == null) break;
        // Each id is assigned just before its lookup, so a break leaves it naming the view that
        // was not found.
        id = R.id.inputField;
        InputView inputField  = ViewUtils.findDescendantView(rootView, id);
        if (inputField == null) break;
        id = R.id.inputWithButton;
        InputWithButtonView inputWithButton  = ViewUtils.findDescendantView(rootView, id);
        if (inputWithButton == null) break;
        id = R.id.scrollArea;
        ScrollView scrollArea  = ViewUtils.findDescendantView(rootView, id);
        if (scrollArea == null) break;
        // message_text is in snake case, unlike the camel-case ids around it.
        id = R.id.message_text;
        TextView messageText  = ViewUtils.findDescendantView(rootView, id);
        if (messageText == null) break;
        // The root is cast to ConstraintLayout without a check, so another root type throws
        // ClassCastException.
        return new FragmentPassAssociateBinding(
            (ConstraintLayout) rootView,
            submitButton,
            inputField,
            inputWithButton,
            scrollArea,
            messageText
        );
        } while (false);
        // Only reached after a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static FragmentPassAssociateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the result is detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
     }
    @NonNull
    public static FragmentPassAssociateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent still supplies layout params; the branch below
        // performs the only add.
        View root = inflater.inflate(R.layout.input_form, parent, false);

                // A null parent with attachToParent true throws a NullPointerException.
                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        // bind receives the inflated root itself, not parent, whether or not it was attached.
        return bind(root);
    }
}
