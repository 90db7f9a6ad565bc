/*
 * Binds a view tree from layout q2 and exposes its title text and divider as typed fields,
 * following the same inflate-then-bind path as the option binding. Each inflate overload ends in
 * bind, which resolves both children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * This field is typed as a plain View, so the lookup succeeds whatever view class carries this
     * ID.
     */
    @NonNull
    public final View dividerView;

    private TicketTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketTitleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here, and a null parent with attachToParent true
        // fails at addView.
        final View root = inflater.inflate(R.layout.q2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TicketTitleBinding bind(@NonNull final View rootView) {
        int id;

        // Lookups run in order, so if both children are absent only the title's ID is reported.
        id = R.id.Yt;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Aw;
        final View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw newNullPointerException(rootView, id);
        }

        // The cast fails with ClassCastException unless the root is a ConstraintLayout.
        return new TicketTitleBinding(
                (ConstraintLayout) rootView,
                titleText,
                dividerView
        );
    }

    @NonNull
    private static NullPointerException newNullPointerException(@NonNull final View rootView, final int id) {
        // The ID is turned back into its resource name so the message shows a readable ID instead
        // of an int.
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
