/*
 * Inflates the text item layout resource and binds a root that must itself be a TextView. Both
 * inflate overloads end in bind, which casts the root once and stores the same object as both
 * getRoot() and text.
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
 * Binding for component_item_text.xml.
 * Provides direct access to the text view.
 */
public final class TextItemBinding implements ViewBinding {

    /**
     * Holds the same instance as text; bind hands the one cast TextView to both constructor
     * parameters.
     */
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView text;

    private TextItemBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can build the root's layout params. addView runs
        // only if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.component_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new TextItemBinding(textView, textView);
    }
}
