/*
 * Binds the radio_option_3 layout, a ConstraintLayout root holding a radio button and a divider
 * view. inflate creates the layout, attaches it only on request and then defers to bind, which
 * requires both children and throws naming the first one it cannot find.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class RadioOptionBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RadioButton radioButton;

    /**
     * The parameter order, button then divider, differs from the field declaration order; bind
     * passes its arguments in this order.
     */
    private RadioOptionBinding3(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final RadioButton radioButton,
            @NonNull final View divider) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RadioOptionBinding3 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioOptionBinding3 inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent only provides layout parameters here; attaching happens below and needs a
        // non-null parent when requested.
        final View view = inflater.inflate(R.layout.radio_option_3, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static RadioOptionBinding3 bind(@NonNull final View view) {
        final RadioButton radioButton;
        final View divider;

        // Updated before each lookup so the exception text reports the ID that failed.
        int id = 0;

        radioButton = ViewBindings.findChildViewById(view, (id = R.id.radio_option_button));
        if (radioButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        divider = ViewBindings.findChildViewById(view, (id = R.id.radio_option_divider));
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new RadioOptionBinding3((ConstraintLayout) view, radioButton, divider);
    }
}
