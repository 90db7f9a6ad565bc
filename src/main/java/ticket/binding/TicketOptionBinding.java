/*
 * Wraps a view tree inflated from layout q1, or handed in by the caller, and exposes its required
 * children as typed final fields. Both inflate overloads end in bind. bind looks up each child by
 * ID in a fixed order, throws a NullPointerException naming the first ID it cannot find, and nests
 * an IconTextItemBinding for the included row. The binding only holds references, and the views
 * stay in the hierarchy they came from.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketOptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton optionButton;

    @NonNull
    public final IconTextItemBinding includedRow;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView labelText;

    private TicketOptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton optionButton,
            @NonNull IconTextItemBinding includedRow,
            @NonNull RadioButton radioButton,
            @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.optionButton = optionButton;
        this.includedRow = includedRow;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketOptionBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached, so the caller
        // must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketOptionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach false lets the parent supply the root's layout params, and
        // attaching happens separately below; attachToParent true with a null parent fails at
        // addView.
        final View root = inflater.inflate(R.layout.q1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TicketOptionBinding bind(@NonNull final View rootView) {
        int id;

        // id is reassigned before each lookup so the failure path reports exactly the ID that was
        // missing.
        id = R.id.uc;
        final ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
        if (optionButton == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.xc;
        final View includedRowView = ViewBindings.findChildViewById(rootView, id);
        if (includedRowView == null) {
            throw newNullPointerException(rootView, id);
        }
        // The included row goes through its own binding's bind, so its children are checked as
        // well.
        final IconTextItemBinding includedRow = IconTextItemBinding.bind(includedRowView);

        id = R.id.jh;
        final RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
            throw newNullPointerException(rootView, id);
        }

        id = R.id.Zr;
        final TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw newNullPointerException(rootView, id);
        }

        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        return new TicketOptionBinding(
                (ConstraintLayout) rootView,
                optionButton,
                includedRow,
                radioButton,
                labelText
        );
    }

    @NonNull
    private static NullPointerException newNullPointerException(@NonNull final View rootView, final int id) {
        // getResourceName turns the int ID into its readable resource name for the message, and it
        // throws Resources.NotFoundException if the ID is unknown.
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
