/*
 * Inflates or wraps the ticket detail layout and exposes an image, a LinearLayout section and five
 * text views as non-null fields. The inflate overloads delegate to bind, which checks seven
 * children by id in order and throws naming the first absent one. The root is cast once and stored
 * as both rootLayout and contentLayout, so those fields are the same view.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Same object as contentLayout, since bind passes the cast root for both.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;


    @androidx.annotation.NonNull
    public final ImageView image;


    @androidx.annotation.NonNull
    public final LinearLayout section;


    @androidx.annotation.NonNull
    public final TextView titleText;


    @androidx.annotation.NonNull
    public final TextView subtitleText;


    @androidx.annotation.NonNull
    public final TextView labelA;


    @androidx.annotation.NonNull
    public final TextView labelB;


    @androidx.annotation.NonNull
    public final TextView labelC;

    /**
     * Private; bind is the only caller and passes only views it has already null-checked.
     */
    private TicketDetailBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout contentLayout,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull LinearLayout section,
            @androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull TextView subtitleText,
            @androidx.annotation.NonNull TextView labelA,
            @androidx.annotation.NonNull TextView labelB,
            @androidx.annotation.NonNull TextView labelC
    ) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.image = image;
        this.section = section;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent: the inflated root has no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only supplies layout params; addView
        // then attaches, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TicketDetailBinding bind(@androidx.annotation.NonNull View rootView) {

        // This cast runs first, so a root of another type throws ClassCastException before any
        // child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        // A break leaves id holding the failed lookup's id; for example, if image and section
        // exist but the title does not, the message names ticket_detail_title.
        missingId:
        {
            id = R.id.ticket_detail_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ticket_detail_section;
            LinearLayout section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = R.id.ticket_detail_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ticket_detail_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The three labels are checked in first, second, third order, and that order decides
            // which one is reported when several are missing.
            id = R.id.ticket_detail_first_label;
            TextView labelA = ViewBindings.findChildViewById(rootView, id);
            if (labelA == null) {
                break missingId;
            }

            id = R.id.ticket_detail_second_label;
            TextView labelB = ViewBindings.findChildViewById(rootView, id);
            if (labelB == null) {
                break missingId;
            }

            id = R.id.ticket_detail_third_label;
            TextView labelC = ViewBindings.findChildViewById(rootView, id);
            if (labelC == null) {
                break missingId;
            }

            // The root is passed twice, filling rootLayout and contentLayout with the same view.
            return new TicketDetailBinding(contentLayout, contentLayout,
                    image, section, titleText, subtitleText, labelA, labelB, labelC);
        }
        // Converts the last attempted id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
