/*
 * Binds the image_text_4 layout, a ConstraintLayout root with one image child and one text child,
 * into a small holder whose fields are final. inflate and inflateWithParent both inflate the
 * layout and hand the root to bind, which looks up the two children in order and fails on the
 * first one that is missing.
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

public final class ImageTextBinding4 implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView text;

    private ImageTextBinding4(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding4 bind(@androidx.annotation.NonNull View view) {
        // id tracks the current lookup. If image_text_image is absent, the text lookup never runs
        // and the message names the image id.
        int id;
        ImageView image;
        id = R.id.image_text_image;
        image = (ImageView)ViewBindings.findChildViewById(view, id);
        if (image != null) {
            TextView text;
            id = R.id.image_text_text;
            text = (TextView)ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root is the view passed in, cast rather than searched for, so it must itself
                // be a ConstraintLayout.
                return new ImageTextBinding4((ConstraintLayout) view, image, text);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTextBinding4 inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Inflated without attaching, so the returned View is the layout root. Passing parent
        // still lets the root take its layout params from it.
        root = inflater.inflate(R.layout.image_text_4, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageTextBinding4.bind(root);
    }

}
