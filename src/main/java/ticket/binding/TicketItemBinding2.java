/*
 * Holds typed references to the views of the ticket_item layout, whose root must be a
 * ConstraintLayout. inflate creates that layout and passes its root to bind, which looks up six
 * required children by id in a fixed order and throws an exception naming the first one that is
 * absent. The root is also exposed as contentLayout, so both refer to one object.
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

import com.zaldenia.ticket.R;

public final class TicketItemBinding2 implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind stores the root itself here, so contentLayout and getRoot()
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    /**
     * The three dividers are kept as plain View, so bind casts none of them, and a view of any
     * class under those ids is accepted.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    private TicketItemBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView titleText,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull View thirdDivider
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    @NonNull
    public static TicketItemBinding2 bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of the wrong class fails with
        // ClassCastException before any id is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.left_icon;
        ImageView leftIcon =
                (ImageView) ViewUtils.findDescendantView(rootView, id);
        if (leftIcon != null) {
            id = R.id.right_icon;
            ImageView rightIcon =
                    (ImageView) ViewUtils.findDescendantView(rootView, id);
            if (rightIcon != null) {
                // The id is item_title_text, while the field is named titleText.
                id = R.id.item_title_text;
                TextView titleText =
                        (TextView) ViewUtils.findDescendantView(rootView, id);
                if (titleText != null) {
                    id = R.id.first_divider;
                    View firstDivider = ViewUtils.findDescendantView(rootView, id);
                    if (firstDivider != null) {
                        id = R.id.second_divider;
                        View secondDivider = ViewUtils.findDescendantView(rootView, id);
                        if (secondDivider != null) {
                            id = R.id.third_divider;
                            View thirdDivider = ViewUtils.findDescendantView(rootView, id);
                            if (thirdDivider != null) {
                                // The root is passed twice, as rootView and as contentLayout.
                                return new TicketItemBinding2(
                                        (ConstraintLayout) rootView,
                                        constraintLayout,
                                        leftIcon,
                                        rightIcon,
                                        titleText,
                                        firstDivider,
                                        secondDivider,
                                        thirdDivider
                                );
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first view that was not found
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the id held at the point of failure; with left_icon present and
        // right_icon absent, it ends in :id/right_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TicketItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the item's own root. addView below does
        // any attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
