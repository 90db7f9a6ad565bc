/*
 * Inflates the icon row layout and binds its ConstraintLayout root with two ImageViews and a
 * TextView found by id below it. The root is cast first and used as both getRoot() and container.
 * The three child lookups then run in order: left icon, right icon, label. Each later lookup runs
 * only if the earlier one succeeded, and the throw at the end names the id that first came back
 * null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.R;

/**
 * Binding for component_icon_row.xml.
 * Provides direct access to the container and inner views.
 */
public final class IconRowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the same instance as root; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelText;

    private IconRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull TextView labelText
    ) {
        this.root = root;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent shapes the root's layout params only; addView runs when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.component_icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // The root cast above runs before any lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException even when all children exist. From here on, id always holds
        // the id being searched. For example, a missing rowLabelText leaves id as
        // R.id.rowLabelText when the throw is reached.
        int id = R.id.rowLeftIcon;
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (leftIcon != null) {
            id = R.id.rowRightIcon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon != null) {
                id = R.id.rowLabelText;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    return new IconRowBinding(container, container, leftIcon, rightIcon, labelText);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
