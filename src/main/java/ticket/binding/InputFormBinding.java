/*
 * Binds an input-form layout that holds two buttons, a form layout, an input view and a scroll
 * view. inflate builds the tree from R.layout.dialog_password, and bind resolves the five children
 * by id: primary button, secondary button, form layout, input, then scroll view. A missing child
 * raises NullPointerException naming its resource; otherwise every field is set.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.input.InputView;
import com.zaldenia.ticket.R;

public final class InputFormBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;
    @NonNull public final ConstraintLayout formLayout;
    @NonNull public final ButtonView primaryButton;
    @NonNull public final ButtonView secondaryButton;
    @NonNull public final InputView input;
    @NonNull public final ScrollView scrollView;

    /**
     * Parameter order differs from field order, with the buttons before formLayout, and bind
     * passes its arguments in this constructor's order.
     */
    private InputFormBinding(@NonNull ConstraintLayout root, @NonNull ButtonView primaryButton,
            @NonNull ButtonView secondaryButton, @NonNull ConstraintLayout formLayout,
            @NonNull InputView input, @NonNull ScrollView scrollView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.formLayout = formLayout;
        this.input = input;
        this.scrollView = scrollView;
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View node) {
        // id is advanced before each lookup; if secondaryButton is missing, id is left at
        // R.id.input_form_secondary_button, and the throw below names it.
        int id = R.id.input_form_primary_button;
        ButtonView primaryButton = (ButtonView) ViewBindings.findChildViewById(node, id);
        if (primaryButton != null) {
            id = R.id.input_form_secondary_button;
            ButtonView secondaryButton = (ButtonView) ViewBindings.findChildViewById(node, id);

            if (secondaryButton != null) {
                id = R.id.input_form_layout;
                ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(node, id);

                if (formLayout != null) {
                    id = R.id.input_form_input;
                    InputView input = (InputView) ViewBindings.findChildViewById(node, id);

                    if (input != null) {
                        id = R.id.input_form_scroll_view;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(node, id);

                        // The last lookup has no throw of its own; a null scrollView falls through
                        // to the shared throw with id still set to the scroll view's resource.
                        if (scrollView != null) {
                            return new InputFormBinding(
                                    (ConstraintLayout) node,
                                    primaryButton,
                                    secondaryButton,
                                    formLayout,
                                    input,
                                    scrollView
                            );
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null.
        String name = node.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; addView attaches on
        // request and then needs a non-null parent.
        View node = layoutInflater.inflate(R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(node);
        }

        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
