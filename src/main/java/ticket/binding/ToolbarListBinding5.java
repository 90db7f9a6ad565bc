/*
 * Binds the toolbar_list_5 layout, a ConstraintLayout holding a back button, an inner content
 * layout, a toolbar, a recycler view, a title text and a divider, to typed fields. bind checks the
 * six child IDs one after another and builds the binding only when all are present; otherwise it
 * throws with the name of the first missing one. Both inflate overloads create the layout and
 * route its root through bind, so every instance, however made, holds six non-null child views.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ToolbarListBinding5 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ButtonView backButton;

    /**
     * Looked up by its own ID as a child, not taken from the root as in MainNavigationBinding.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Private, so bind is the only way to build an instance and its null checks always run first.
     */
    private ToolbarListBinding5(@NonNull ConstraintLayout root, @NonNull ButtonView backButton,
                                @NonNull ConstraintLayout contentLayout, @NonNull ToolbarView toolbar,
                                @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
                                @NonNull View divider) {
        this.root = root;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static ToolbarListBinding5 bind(@NonNull View view) {
        // id is overwritten before each lookup, so the exception reports the first absent view. If
        // toolbar_list_recycler_view is missing, for example, the message names it, and the title
        // and divider are never looked up.
        int id = R.id.backButton;
        ButtonView backButton = ViewBindings.findChildViewById(view, id);

        if (backButton != null) {
            id = R.id.toolbarListContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);

            if (contentLayout != null) {
                id = R.id.toolbar_list_toolbar;
                ToolbarView toolbar = ViewBindings.findChildViewById(view, id);

                if (toolbar != null) {
                    id = R.id.toolbar_list_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

                    if (recyclerView != null) {
                        id = R.id.toolbarListTitleText;
                        TextView titleText = ViewBindings.findChildViewById(view, id);

                        if (titleText != null) {
                            id = R.id.toolbarListDivider;
                            View divider = ViewBindings.findChildViewById(view, id);

                            if (divider != null) {
                                // The root is cast only after all six lookups succeed, so a
                                // non-ConstraintLayout root fails here with ClassCastException.
                                return new ToolbarListBinding5((ConstraintLayout) view, backButton,
                                        contentLayout, toolbar, recyclerView, titleText, divider);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ToolbarListBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding5 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflated root, not the parent, comes back and goes to bind; a
        // given parent only supplies layout params.
        View root = inflater.inflate(R.layout.toolbar_list_5, parent, false);

        // Requires a non-null parent when attachToParent is true; the one-argument overload never
        // takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the inflated layout root when the instance came
        // from inflate.
        return root;
    }
}
