/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one required TextView.
 * inflate builds R.layout.l1 and hands the root to bind, which callers may also use on a view they
 * already have.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.ticket.R;

public final class SimpleTextBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final TextView label;

    private SimpleTextBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.layout = constraintLayout2;
        this.label = textView;
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding bind(@androidx.annotation.NonNull View view) {
        // A root that is not a ConstraintLayout throws ClassCastException here, before the label
        // lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i2 = R.id.Pr;
        TextView textView = (TextView) ViewUtils.findDescendantView(view, i2);
        if (textView != null) {
            return new SimpleTextBinding(constraintLayout, constraintLayout, textView);
        }
        // Reached only when no descendant has R.id.Pr; the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SimpleTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z2) {
        View inflate = layoutInflater.inflate(R.layout.l1, viewGroup, false);
        // A null viewGroup with z2 true throws NullPointerException here. Adding by hand keeps the
        // returned view as the new root, which bind expects.
        if (z2) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // app.view.RootViewProvider
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
