/*
 * Inflates the single text layout resource and binds a root that must itself be a TextView. Unlike
 * the other single-view bindings, it keeps no separate public field, so getRoot() is the only way
 * to reach the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zaldenia.components.R;

/**
 * Binding for component_single_text.xml.
 * Provides direct access to the content view.
 */
public final class SingleTextBinding implements ViewBinding {

    @NonNull
    private final TextView root;

    /**
     * Takes just the root, because bind has no child to look up.
     */
    private SingleTextBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent lets the inflater build layout params for the root. addView runs only
        // when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.component_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new SingleTextBinding(textView);
    }
}
