/*
 * Holds typed references to the icon image and label text of the image_text layout, built by bind
 * from an existing view tree or by the inflate overloads, which inflate the layout first and then
 * call bind. Construction fails with a NullPointerException naming the missing ID when either view
 * is absent.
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

/**
 * View binding for {@code R.layout.image_text}.
 */
public final class ImageTextBinding2 implements RootViewProvider {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    private ImageTextBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView labelText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up the icon first, then the label, and returns a binding only when both are present.
     */
    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.image_text_icon;
        ImageView iconImage = (ImageView) ViewUtils.findDescendantView(rootView, viewId);
        if (iconImage != null) {
            viewId = R.id.image_text_label;
            TextView labelText = (TextView) ViewUtils.findDescendantView(rootView, viewId);
            if (labelText != null) {
                return new ImageTextBinding2((ConstraintLayout)rootView,
                        iconImage,
                        labelText
                );
            }
        }
        // Reached when either lookup fails; viewId then holds image_text_icon if the icon was
        // missing, or image_text_label if only the label was.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it for layout
        // params without adding the view; adding is left to the explicit addView below.
        View view = inflater.inflate(R.layout.image_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
