/*
 * Binds the two_text_image layout, two texts and an image below a ConstraintLayout root, into a
 * holder with final fields that only bind creates. inflate and inflateWithParent inflate the
 * layout and pass its root to bind. bind resolves the children in the order first text, second
 * text, image, and throws a NullPointerException naming the first one it cannot find.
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

public final class TwoTextImageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final ImageView image;

    private TwoTextImageBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull ImageView image) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TwoTextImageBinding bind(@androidx.annotation.NonNull View view) {
        // id is reassigned before each lookup. So a missing second text leaves id at
        // two_text_image_second_text, and the image is never searched for.
        int id;
        TextView firstText;
        id = R.id.two_text_image_first_text;
        firstText = (TextView)ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            TextView secondText;
            id = R.id.two_text_image_second_text;
            secondText = (TextView)ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                ImageView image;
                id = R.id.two_text_image_image;
                image = (ImageView)ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    // All three children were found. The view passed in becomes the root, and it
                    // must be a ConstraintLayout for this cast to succeed.
                    return new TwoTextImageBinding((ConstraintLayout) view, firstText, secondText, image);
                }
            }
        }
        // Reached after the first null lookup. The message carries that id's resource name rather
        // than its number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TwoTextImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created detached, with no layout params from a
        // container.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoTextImageBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Inflated unattached, so the result is the layout root that bind expects, not the parent.
        root = inflater.inflate(R.layout.two_text_image, parent, false);
        // addView is called on parent directly, so parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return TwoTextImageBinding.bind(root);
    }

}
