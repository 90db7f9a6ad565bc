/*
 * Keeps typed references to the views of the check_box_row layout so callers reach them without
 * repeated id lookups. inflate forwards to inflateAttached, which inflates the layout, adds it to
 * a parent when asked, and passes the result to bind. bind resolves each required view by id in a
 * fixed order and wraps the included row in its own IncludedRowBinding. It throws a
 * NullPointerException naming the first id it cannot resolve. The root view serves as both
 * getRoot() and contentLayout, so those two always refer to one object.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.ticket.R;

/**
 * Instances come only from bind because the constructor is private; every view field is final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
public final class CheckBoxRowBinding2 implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Always the same object as rootLayout, because bind passes the cast root view for both
     * constructor arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CheckBoxView checkBox;

    /**
     * A nested binding built by IncludedRowBinding.bind from the included row's view; the row's
     * own children are reached through this field.
     */
    @NonNull
    public final IncludedRowBinding includedRow;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    private CheckBoxRowBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CheckBoxView checkBox,
            @NonNull IncludedRowBinding includedRow,
            @NonNull ImageView iconView,
            @NonNull ImageView badgeView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView dateText,
            @NonNull TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.includedRow = includedRow;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, cast to ConstraintLayout, which is also what
        // contentLayout holds.
        return rootLayout;
    }

    @NonNull
    public static CheckBoxRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated view detached, with no
        // parent-derived layout params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static CheckBoxRowBinding2 inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false even when a parent is given lets the parent supply
        // layout params while the call still returns the layout's own root, which is what bind
        // expects.
        View view = inflater.inflate(R.layout.check_box_row, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckBoxRowBinding2 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; a null result makes the chain fall through with
        // id still set, so the exception names the first missing view. For example, a missing
        // title leaves id as R.id.checkBoxRowTitleText.
        int id;
        id = R.id.checkBoxRowContainerLayout;
        ConstraintLayout containerLayout = ViewUtils.findDescendantView(rootView, id);
        // The root is cast to ConstraintLayout only once the container is found; a root of another
        // type then fails with ClassCastException before the remaining lookups run.
        if (containerLayout != null) {
            // The root view doubles as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.checkBoxRowCheckBox;
            CheckBoxView checkBox = ViewUtils.findDescendantView(rootView, id);
            if (checkBox != null) {
                id = R.id.checkBoxRowIncludedRow;
                View includedRowView = ViewUtils.findDescendantView(rootView, id);
                if (includedRowView != null) {
                    // The included row is bound at once, so an exception from
                    // IncludedRowBinding.bind propagates before the icon and later views are
                    // looked up.
                    IncludedRowBinding includedRow = IncludedRowBinding.bind(includedRowView);
                    id = R.id.checkBoxRowIconView;
                    ImageView iconView = ViewUtils.findDescendantView(rootView, id);
                    if (iconView != null) {
                        id = R.id.checkBoxRowBadgeView;
                        ImageView badgeView = ViewUtils.findDescendantView(rootView, id);
                        if (badgeView != null) {
                            id = R.id.checkBoxRowTitleText;
                            TextView titleText = ViewUtils.findDescendantView(rootView, id);
                            if (titleText != null) {
                                id = R.id.checkBoxRowSubtitleText;
                                TextView subtitleText = ViewUtils.findDescendantView(rootView, id);
                                if (subtitleText != null) {
                                    id = R.id.checkBoxRowPriceText;
                                    TextView priceText = ViewUtils.findDescendantView(rootView, id);
                                    if (priceText != null) {
                                        id = R.id.checkBoxRowDateText;
                                        TextView dateText = ViewUtils.findDescendantView(rootView, id);
                                        if (dateText != null) {
                                            id = R.id.checkBoxRowStatusText;
                                            TextView statusText = ViewUtils.findDescendantView(rootView, id);
                                            if (statusText != null) {
                                                return new CheckBoxRowBinding2(
                                                        contentLayout,
                                                        containerLayout,
                                                        contentLayout,
                                                        checkBox,
                                                        includedRow,
                                                        iconView,
                                                        badgeView,
                                                        titleText,
                                                        subtitleText,
                                                        priceText,
                                                        dateText,
                                                        statusText
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
