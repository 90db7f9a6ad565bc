/*
 * Collects the views of the form_footer layout into typed final fields on a ConstraintLayout root:
 * a content panel, an action ButtonView, an EmaEditText input, a Space and three TextViews.
 * inflate inflates the layout and passes the root to bind, which looks up the seven children by id
 * in a fixed order and constructs the binding only when all are present. It uses the same form_*
 * ids as the form_button binding, and bind checks only ids and view types, not which layout the
 * root came from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FormFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ButtonView actionButton;
    @NonNull
    public final EmaEditText inputField;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView errorText;

    /**
     * Called only from bind after all seven lookups succeeded.
     */
    private FormFooterBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentPanel, @NonNull ButtonView actionButton, @NonNull EmaEditText inputField, @NonNull Space spacer, @NonNull TextView labelText, @NonNull TextView helperText, @NonNull TextView errorText) {
        this.rootLayout = rootLayout;
        this.contentPanel = contentPanel;
        this.actionButton = actionButton;
        this.inputField = inputField;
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
     * Delegates with a null parent and no attach, so the returned root is detached.
     */
    @NonNull
    public static FormFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the footer root; any attach happens in the
        // next step.
        View root = inflater.inflate(R.layout.form_footer, parent, false);
        // Needs parent to be non-null when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFooterBinding bind(@NonNull View rootView) {
        // Set before every lookup, so the final branch reached still holds the id of the lookup
        // that returned null.
        int id;
        int id2;
        id = R.id.form_content_panel;
        ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentPanel != null) {
            id = R.id.form_action_button;
            ButtonView actionButton = (ButtonView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.form_input_field;
                EmaEditText inputField = (EmaEditText) ViewBindings.findChildViewById(rootView, id);
                if (inputField != null) {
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
                                    // Only reached with all seven children found; the root cast to
                                    // ConstraintLayout happens here.
                                    return new FormFooterBinding((ConstraintLayout) rootView, contentPanel, actionButton, inputField, spacer, labelText, helperText, errorText);
                                }
                                id2 = id;
                            } else {
                                id2 = id;
                            }
                        } else {
                            id2 = id;
                        }
                    } else {
                        // Example: if form_spacer is missing, id equals it here, and the label,
                        // helper and error lookups never run.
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
        // The resource name replaces the raw integer in the message, giving the package-qualified
        // id of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
