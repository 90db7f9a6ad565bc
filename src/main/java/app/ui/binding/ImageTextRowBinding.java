/*
 * Binds the image_text_row layout, a ConstraintLayout root with an ImageView icon and a TextView
 * label. inflate inflates the layout and passes its root to bind, which requires both children and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The root itself, not a looked-up child; it refers to the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    private ImageTextRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the row root as the return value; attaching, if asked, follows.
        View root = inflater.inflate(R.layout.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the children are checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        id = R.id.image_text_row_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.image_text_row_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new ImageTextRowBinding((ConstraintLayout) rootView, container, icon, label);
            }
        }
        // id is the icon id if the icon lookup failed, or the label id if only the label was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
