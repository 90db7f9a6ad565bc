/*
 * Inflates the icon text layout and binds its ConstraintLayout root together with an ImageView and
 * a TextView found by id below it. The root is cast before any lookup and is stored as both
 * getRoot() and container. Only if iconView is found does bind look for labelText, and the one
 * throw at the end names whichever id was tried last.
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
 * Binding for component_icon_text.xml.
 * Provides direct access to the container, icon, and label views.
 */
public final class IconTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Holds the same instance as root; bind passes the cast root view for both arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    private IconTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ImageView iconView,
            @NonNull TextView labelText
    ) {
        this.root = root;
        this.container = container;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used for the root's layout params; attaching happens through addView only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.component_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // The root view itself serves as the container.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id is set before each lookup, so if iconView is found but labelText is not, id is
        // R.id.labelText at the throw. A view with the right id but the wrong class fails its cast
        // with ClassCastException instead.
        int id = R.id.iconView;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                return new IconTextBinding(container, container, iconView, labelText);
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the remembered id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
