/*
 * Binds the form_6 layout to typed references: a ConstraintLayout root holding a button, a
 * toolbar, two inputs, a switch and a text view. Callers get an instance from inflate,
 * inflateWithParent or bind. The inflate methods build the layout and hand its root to bind, which
 * looks up each child by ID. bind then either builds the object or throws, naming the first view
 * it could not find.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FormBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ButtonView button;

    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final InputView firstInput;

    @androidx.annotation.NonNull
    public final InputView secondInput;

    @androidx.annotation.NonNull
    public final SwitchView switchView;

    @androidx.annotation.NonNull
    public final TextView text;

    private FormBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ButtonView button,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull InputView firstInput,
            @androidx.annotation.NonNull InputView secondInput,
            @androidx.annotation.NonNull SwitchView switchView,
            @androidx.annotation.NonNull TextView text) {
        this.root = root;
        this.button = button;
        this.toolbar = toolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.switchView = switchView;
        this.text = text;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FormBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the ID currently being looked up, so the error after the nested checks names
        // exactly the view that failed.
        int id;
        ButtonView button;
        id = R.id.form_button;
        // Lookups run in a fixed order and stop at the first null. For example, if button and
        // toolbar are found but firstInput is not, id still holds R.id.form_first_input when
        // control leaves the nesting.
        button = (ButtonView)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            ToolbarView toolbar;
            id = R.id.form_toolbar;
            toolbar = (ToolbarView)ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                InputView firstInput;
                id = R.id.form_first_input;
                firstInput = (InputView)ViewBindings.findChildViewById(view, id);
                if (firstInput != null) {
                    InputView secondInput;
                    id = R.id.form_second_input;
                    secondInput = (InputView)ViewBindings.findChildViewById(view, id);
                    if (secondInput != null) {
                        SwitchView switchView;
                        id = R.id.form_switch;
                        switchView = (SwitchView)ViewBindings.findChildViewById(view, id);
                        if (switchView != null) {
                            TextView text;
                            id = R.id.form_text;
                            text = (TextView)ViewBindings.findChildViewById(view, id);
                            if (text != null) {
                                // The root is cast only after every child is found, so a root that
                                // is not a ConstraintLayout fails here with a ClassCastException
                                // instead of the missing-view error.
                                return new FormBinding((ConstraintLayout) view, button, toolbar, firstInput, secondInput, switchView, text);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message ends in
        // id/form_first_input in the example above.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FormBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Always inflates with false, because inflating with attachment returns the parent rather
        // than the layout's own root, and bind needs that root.
        root = inflater.inflate(R.layout.form_6, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return FormBinding.bind(root);
    }

}
