/*
 * Wraps the empty_root layout, whose only bound view is its ConstraintLayout root; inflate builds
 * and optionally attaches the tree, then bind casts it.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldenia.ticket.R;

public final class EmptyRootBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;

    private EmptyRootBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static EmptyRootBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at run time, so this check does; with no
        // child lookups, the only other failure is the cast below throwing ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyRootBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static EmptyRootBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EmptyRootBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then calling addView applies the parent's layout params but attaches
        // only on request, which then requires a non-null parent.
        View node = layoutInflater.inflate(R.layout.empty_root, parent, false);
        if (attachToParent) {
            parent.addView(node);
        }

        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
