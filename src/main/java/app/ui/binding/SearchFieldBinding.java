/*
 * Inflates the search field layout resource and binds a root that must itself be an EditText. Both
 * inflate overloads route through bind, which casts the root and stores the same EditText as both
 * getRoot() and input, so text entered is read from one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.zaldenia.components.R;

/**
 * Binding for component_search_field.xml.
 * Provides direct access to the search field.
 */
public final class SearchFieldBinding implements ViewBinding {

    /**
     * Holds the same instance as input; the constructor is given the one cast EditText for both.
     */
    @NonNull
    private final EditText root;

    @NonNull
    public final EditText input;

    private SearchFieldBinding(@NonNull EditText root, @NonNull EditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return root;
    }

    @NonNull
    public static SearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFieldBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only shapes the root's layout params. addView runs when attachToParent is
        // true, and then a non-null parent is required.
        View root = inflater.inflate(R.layout.component_search_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFieldBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here, after the null check has
        // passed.
        EditText editText = (EditText) rootView;
        return new SearchFieldBinding(editText, editText);
    }
}
