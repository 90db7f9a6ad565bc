/*
 * Inflates or wraps the ticket header layout and exposes its image and text views as non-null
 * fields. Both inflate overloads end in bind. bind checks the two children by id, image first, and
 * either builds the binding or throws with the missing view's resource name.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class TicketHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;


    @androidx.annotation.NonNull
    public final ImageView image;


    @androidx.annotation.NonNull
    public final TextView text;

    private TicketHeaderBinding(
            @androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView text
    ) {
        this.rootLayout = root;
        this.image = image;
        this.text = text;
    }


    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static TicketHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TicketHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attachment waits for addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TicketHeaderBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;
        // If the image lookup fails, the text lookup never runs, so only ticket_header_image is
        // reported even when both views are absent.
        missingId:
        {
            id = R.id.ticket_header_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ticket_header_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed.
            return new TicketHeaderBinding((ConstraintLayout) rootView, image, text);
        }
        // getResourceName turns the numeric id held in id into the readable name placed in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
