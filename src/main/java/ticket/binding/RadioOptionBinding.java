/*
 * Binds the radio_option layout, a single selectable row made of a radio button and four text
 * views inside a ConstraintLayout root. inflate creates the row, optionally attaches it to a
 * parent, then calls bind, which checks each child ID in turn and builds the binding through the
 * private constructor. The first missing ID is reported by resource name in a
 * NullPointerException.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class RadioOptionBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout: bind casts rootView once for this field and again for
     * the root.
     */
    @NonNull public final ConstraintLayout container;
    @NonNull public final RadioButton radioButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView detailText;
    @NonNull public final TextView extraText;

    private RadioOptionBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container, @NonNull RadioButton radioButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView extraText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is returned unattached, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row's own root rather than parent;
        // attaching is done below, and when attachToParent is true parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.radio_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioOptionBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with its ID still in id.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any ID is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Children are checked in field order; if subtitleText and detailText are both absent,
            // only radioOptionSubtitleText is named in the error.
            id = R.id.radioOptionRadioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.radioOptionTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.radioOptionSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.radioOptionDetailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.radioOptionExtraText;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // rootView is cast a second time here, so both rootLayout and container point to one
            // view.
            return new RadioOptionBinding((ConstraintLayout) rootView, container, radioButton, titleText, subtitleText, detailText, extraText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The numeric ID is turned back into its resource name so the message says which view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
