/*
 * Binds the shopping_car_section layout's views to typed fields. bind looks up the header, the
 * recycler view and the message text inside a ConstraintLayout root and stores them in final
 * fields, or throws naming the first ID it could not find. Both inflate overloads build the layout
 * and hand its root to bind, and getRoot returns that root.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ShoppingCarSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView messageText;

    /**
     * Private, so every instance comes from bind with all three children already found.
     */
    private ShoppingCarSectionBinding(@NonNull ConstraintLayout root,
                                      @NonNull ConstraintLayout headerLayout,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull TextView messageText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    @NonNull
    public static ShoppingCarSectionBinding bind(@NonNull View view) {
        // Lookups run in the order header, recycler, message, and id tracks the current one. A
        // missing message_text, for example, is reported only after the other two were found.
        int id = R.id.header_layout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);

        if (headerLayout != null) {
            id = R.id.shoppingCarRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);

            if (recyclerView != null) {
                id = R.id.message_text;
                TextView messageText = ViewBindings.findChildViewById(view, id);

                if (messageText != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a ConstraintLayout raises ClassCastException rather than the
                    // missing-view exception.
                    return new ShoppingCarSectionBinding((ConstraintLayout) view, headerLayout,
                            recyclerView, messageText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ShoppingCarSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCarSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than the parent; a
        // given parent only supplies layout params.
        View root = inflater.inflate(R.layout.shopping_car_section, parent, false);

        // Callers passing true must also pass a parent; the one-argument overload passes false and
        // null.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
