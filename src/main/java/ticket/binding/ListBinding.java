/*
 * Binds the list layout to a ConstraintLayout root holding a RecyclerView and a TextView, found by
 * id in bind and exposed as final fields. inflate and inflateAndAttach create the root from
 * R.layout.list and then delegate to bind, which throws naming the first child it cannot find.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class ListBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView text;

    private ListBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public static ListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before each lookup so that, if the text view is missing after the recycler view
        // was found, the exception names list_text.
        int id;
        View view = rootView;
        id = R.id.list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findDescendantView(view, id);
        if (recyclerView != null) {
            id = R.id.list_text;
            TextView text = (TextView) ViewUtils.findDescendantView(view, id);
            if (text != null) {
                // The root cast happens only once both children are found, so a wrong root type
                // shows up as ClassCastException only when nothing is missing.
                return new ListBinding((ConstraintLayout) rootView, recyclerView, text);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static ListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the layout params on the layout's root element are not applied, and the
        // view stays detached.
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        int layoutId = R.layout.list;
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
