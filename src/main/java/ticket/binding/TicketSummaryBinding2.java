/*
 * Binds the ticket summary layout, whose root ConstraintLayout is exposed both through getRoot and
 * through the public container field, along with four TextViews. inflate builds the tree from
 * R.layout.ticket_summary and passes it to bind. bind looks up the four text views in order and
 * throws on the first missing ID.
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

public final class TicketSummaryBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Same object as root: bind passes the cast root view for both, because the container is the
     * root itself and is not looked up by ID.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    private TicketSummaryBinding2(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull TextView titleText,
            @NonNull TextView dateText,
            @NonNull TextView priceText,
            @NonNull TextView statusText) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TicketSummaryBinding2 bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of the wrong class fails with
        // ClassCastException even when every child exists. The other two bindings cast only after
        // their lookups.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int titleId = R.id.titleTextId;
        // Lookups proceed in the order title, date, price, status. If date and status are both
        // missing, the exception names only dateTextId.
        TextView titleText = ViewBindings.findChildViewById(rootView, titleId);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(titleId)));
        }

        int dateId = R.id.dateTextId;
        TextView dateText = ViewBindings.findChildViewById(rootView, dateId);

        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(dateId)));
        }

        int priceId = R.id.priceTextId;
        TextView priceText = ViewBindings.findChildViewById(rootView, priceId);

        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(priceId)));
        }

        int statusId = R.id.statusTextId;
        TextView statusText = ViewBindings.findChildViewById(rootView, statusId);

        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(statusId)));
        }

        // root fills both the root and the container parameters, so container and getRoot() always
        // refer to the same object.
        return new TicketSummaryBinding2(root, root, titleText, dateText, priceText, statusText);
    }

    @NonNull
    public static TicketSummaryBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree whose root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketSummaryBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent serves only to build layout params here; the root joins parent only through the
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_summary, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
