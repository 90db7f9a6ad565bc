/*
 * Connects an inflated image-and-text row layout to typed references for a nested layout, two
 * images, three texts and two dividers. The inflate methods create the view and call bind. bind
 * resolves the eight children one by one and stops at the first that is absent, turning its id
 * into an exception message. The row's root ConstraintLayout is exposed both through getRoot and
 * as the public contentLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

/**
 * Binding para una fila con imágenes y textos.
 */
public final class ImageTextRowBinding implements ViewBinding {

    /**
     * Returned by getRoot and holds the same object as contentLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Not looked up by id. bind fills it with the root view itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A nested ConstraintLayout found by id, unlike contentLayout, which is the row's root.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * Typed as a plain View because bind only checks that the divider exists, not its class.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Reached only from bind once all eight lookups have succeeded, so no field is null.
     */
    private ImageTextRowBinding(
        @NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout innerLayout, @NonNull ImageView iconImage, @NonNull ImageView logoImage,
        @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
        @NonNull View topDivider, @NonNull View bottomDivider
    ) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each child lookup is nested inside the success of the one before. The first null ends the
     * chain, and id is left holding that child's id for the error below.
     */
    @NonNull
    public static ImageTextRowBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any child lookup, so a root of another type fails here with
        // ClassCastException instead of a missing-view error.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = R.id.imageRowInnerLayout;
        ConstraintLayout innerLayout = ViewBindings.findChildViewById(view, id);
        if (innerLayout != null) {
            id = R.id.imageRowIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = R.id.imageRowLogoImage;
                ImageView logoImage = ViewBindings.findChildViewById(view, id);
                if (logoImage != null) {
                    id = R.id.imageRowTitleText;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.imageRowSubtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            id = R.id.imageRowDetailText;
                            TextView detailText = ViewBindings.findChildViewById(view, id);
                            if (detailText != null) {
                                id = R.id.imageRowTopDivider;
                                View topDivider = ViewBindings.findChildViewById(view, id);
                                if (topDivider != null) {
                                    id = R.id.imageRowBottomDivider;
                                    View bottomDivider = ViewBindings.findChildViewById(view, id);
                                    if (bottomDivider != null) {
                                        return new ImageTextRowBinding(
                                            contentLayout, contentLayout, innerLayout,
                                            iconImage, logoImage,
                                            titleText, subtitleText, detailText,
                                            topDivider, bottomDivider
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the last id tried. If only the bottom divider is absent, the
        // seven earlier lookups succeeded and the name reported is that of imageRowBottomDivider.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAndAttach with no parent and no attaching.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // attachToRoot is always false here, so the inflater returns the row itself and not the
        // parent. The parent only supplies layout parameters.
        View view = inflater.inflate(R.layout.image_text_row_layout, root, false);
        if (attachToRoot) {
            // Needs a non-null root when attachToRoot is true, or this call throws
            // NullPointerException.
            root.addView(view);
        }
        // The view is attached before bind runs, so a lookup failure leaves it added to root.
        return bind(view);
    }
}
