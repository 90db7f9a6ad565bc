/*
 * Wraps the image_two_text layout in typed references: an image, two texts and a divider under a
 * ConstraintLayout root. Every instance comes from bind, which both inflate methods reach. bind
 * checks the four children in a fixed order and throws on the first id it cannot find. Unlike the
 * other children, container is not looked up: it is the root view itself.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ImageTwoTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    /**
     * Refers to the same object as root. It is public, whereas root is reachable only through
     * getRoot.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final View divider;

    private ImageTwoTextBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull View divider) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ImageTwoTextBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        ConstraintLayout container;
        // The root view is reused as container. A root that is not a ConstraintLayout throws
        // ClassCastException here, before any child lookup.
        container = (ConstraintLayout)view;
        ImageView image;
        id = R.id.image_two_text_image;
        image = (ImageView)ViewBindings.findChildViewById(view, id);
        if (image != null) {
            TextView firstText;
            id = R.id.image_two_text_first_text;
            firstText = (TextView)ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                TextView secondText;
                id = R.id.image_two_text_second_text;
                secondText = (TextView)ViewBindings.findChildViewById(view, id);
                if (secondText != null) {
                    View divider;
                    id = R.id.image_two_text_divider;
                    // divider is kept as a plain View with no cast, so a view of any class with
                    // this id is accepted.
                    divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        return new ImageTwoTextBinding((ConstraintLayout) view, container, image, firstText, secondText, divider);
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null. For example, a layout lacking only the
        // divider puts image_two_text_divider in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ImageTwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTwoTextBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // attachToRoot is false, so inflate returns the inflated root itself, which bind needs.
        // Attaching, if requested, happens in the next step.
        root = inflater.inflate(R.layout.image_two_text, parent, false);
        // With attachToParent true and a null parent, the call to addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageTwoTextBinding.bind(root);
    }

}
