/*
 * Binds the toolbar_list_3 layout: a ConstraintLayout root with a button, a toolbar and a recycler
 * view. inflate builds the layout, attaches it only on request, and passes it to bind, which
 * requires all three children and throws naming the first missing ID. The single-argument inflate
 * leaves the root detached and without container layout parameters.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ToolbarListBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ButtonView button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * The parameters take button, toolbar, recyclerView in that order, unlike the field
     * declarations; the call in bind must match this order.
     */
    private ToolbarListBinding3(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ButtonView button,
            @NonNull final ToolbarView toolbar,
            @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarListBinding3 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding3 inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent only resolves the root's layout parameters; false defers attaching to the
        // step below.
        final View view = inflater.inflate(R.layout.toolbar_list_3, parent, false);

        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ToolbarListBinding3 bind(@NonNull final View view) {
        // Reassigned inside each lookup so the failure message names the current ID.
        int id = 0;

        final ButtonView button = ViewBindings.findChildViewById(view, (id = R.id.toolbar_list_button));
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final ToolbarView toolbar = ViewBindings.findChildViewById(view, (id = R.id.toolbar_list_toolbar));
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, (id = R.id.toolbar_list_recycler_view));
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // A root that is not a ConstraintLayout raises ClassCastException here, after all three
        // lookups pass.
        return new ToolbarListBinding3((ConstraintLayout) view, button, toolbar, recyclerView);
    }
}
