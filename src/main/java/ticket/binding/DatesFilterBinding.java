/*
 * Inflates or wraps the dates filter layout and exposes its check box, dates selector and two text
 * views as typed, non-null fields. Both inflate overloads funnel into bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first absent
 * view. The root layout doubles as contentLayout, so the two fields refer to one object.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView;
import com.zaldenia.ticket.R;

public final class DatesFilterBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot; bind passes the same cast root here and into contentLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;


    @androidx.annotation.NonNull
    public final CheckBoxView checkBox;


    @androidx.annotation.NonNull
    public final DatesSelectorView datesSelector;


    @androidx.annotation.NonNull
    public final TextView startText;


    @androidx.annotation.NonNull
    public final TextView endText;

    /**
     * Private so that instances only come from bind, after every child lookup has succeeded.
     */
    private DatesFilterBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout contentLayout,
            @androidx.annotation.NonNull CheckBoxView checkBox,
            @androidx.annotation.NonNull DatesSelectorView datesSelector,
            @androidx.annotation.NonNull TextView startText,
            @androidx.annotation.NonNull TextView endText
    ) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.datesSelector = datesSelector;
        this.startText = startText;
        this.endText = endText;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static DatesFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DatesFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but false here so the parent can supply layout params while attachment is
        // left to the explicit addView below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dates_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DatesFilterBinding bind(@androidx.annotation.NonNull View rootView) {

        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        // Each failed lookup breaks out with id still set to that view's id, so the thrown message
        // names the first missing view in lookup order, e.g. the check box if all four are absent.
        missingId:
        {
            id = R.id.dates_filter_check_box;
            CheckBoxView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.dates_filter_selector;
            DatesSelectorView datesSelector = ViewBindings.findChildViewById(rootView, id);
            if (datesSelector == null) {
                break missingId;
            }

            id = R.id.dates_filter_start_text;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.dates_filter_end_text;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            return new DatesFilterBinding(contentLayout, contentLayout,
                    checkBox, datesSelector, startText, endText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
