/*
 * Inflates the hint text layout resource and binds a root that must itself be a TextView. Both
 * inflate overloads route through bind, which casts the root once and stores it in both root and
 * hintText, so the two accessors return one object.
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
 * Binding for component_hint_text.xml.
 * Provides direct access to the hint view.
 */
public final class HintTextBinding implements ViewBinding {

    /**
     * Holds the same instance as hintText; the constructor receives the one cast TextView twice.
     */
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView hintText;

    private HintTextBinding(@NonNull TextView root, @NonNull TextView hintText) {
        this.root = root;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static HintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HintTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Giving the parent lets the inflater derive layout params for the root, while addView
        // runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.component_hint_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HintTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new HintTextBinding(textView, textView);
    }
}
