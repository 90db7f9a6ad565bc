/*
 * Collects the views of the form_button layout into typed final fields on a ConstraintLayout root:
 * a content panel, an action ButtonView, an EmaEditText input, two ImageViews, a Space and three
 * TextViews. Both inflate overloads inflate the layout and hand its root to bind, which looks up
 * the nine children by id in a fixed order. bind builds the binding only once every lookup is
 * non-null, and otherwise throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.R;
import com.zaldenia.components.presentation.ui.button.ButtonView;

import es.galvadex.easymvvm.android.extra.EmaEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormButtonBinding implements ViewBinding {
    /**
     * The layout root; unlike the other fields it is not looked up but cast from the view given to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ButtonView actionButton;
    @NonNull
    public final EmaEditText inputField;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView errorText;

    /**
     * Reachable only from bind, after all nine children were found.
     */
    private FormButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentPanel, @NonNull ButtonView actionButton, @NonNull EmaEditText inputField, @NonNull ImageView leadingIcon, @NonNull ImageView trailingIcon, @NonNull Space spacer, @NonNull TextView labelText, @NonNull TextView helperText, @NonNull TextView errorText) {
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.spacer = spacer;
        this.labelText = labelText;
        this.helperText = helperText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container-specific
     * LayoutParams.
     */
    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the form_button root, not parent; parent,
        // when given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.form_button, parent, false);
        // Requires a non-null parent when true, since parent.addView is called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormButtonBinding bind(@NonNull View rootView) {
        // id is assigned right before each lookup, so at any failure it names the view that was
        // not found.
        int id;
        int id2;
        // The nesting fixes the lookup order; a later lookup runs only if every earlier one
        // succeeded.
        id = R.id.form_content_panel;
        ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentPanel != null) {
            id = R.id.form_action_button;
            // The explicit cast throws ClassCastException if the view with form_action_button has
            // another type; each typed cast below behaves the same.
            ButtonView actionButton = (ButtonView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.form_input_field;
                EmaEditText inputField = (EmaEditText) ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
                    id = R.id.form_leading_icon;
                    ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (leadingIcon != null) {
                        id = R.id.form_trailing_icon;
                        ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (trailingIcon != null) {
                            id = R.id.form_spacer;
                            Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                            if (spacer != null) {
                                id = R.id.form_label_text;
                                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelText != null) {
                                    id = R.id.form_helper_text;
                                    TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (helperText != null) {
                                        id = R.id.form_error_text;
                                        TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (errorText != null) {
                                            // All nine children were found; rootView is cast to
                                            // ConstraintLayout here, so a root of another type
                                            // fails only at this point.
                                            return new FormButtonBinding((ConstraintLayout) rootView, contentPanel, actionButton, inputField, leadingIcon, trailingIcon, spacer, labelText, helperText, errorText);
                                        }
                                        id2 = id;
                                    } else {
                                        id2 = id;
                                    }
                                } else {
                                    id2 = id;
                                }
                            } else {
                                id2 = id;
                            }
                        } else {
                            id2 = id;
                        }
                    } else {
                        // Example: with the leading icon missing, id was form_leading_icon when
                        // this branch is taken. The trailing icon, spacer and text lookups are
                        // skipped, and that id is thrown.
                        id2 = id;
                    }
                } else {
                    id2 = id;
                }
            } else {
                id2 = id;
            }
        } else {
            id2 = id;
        }
        // id2 holds the id of the first required view that was not found
        String missingId = rootView.getResources().getResourceName(id2);
        // The message concatenates the resource name from getResourceName, so the thrown text
        // shows the entry name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
