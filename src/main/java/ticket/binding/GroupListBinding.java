/*
 * Holds typed references to the views of the group_list layout, so callers get each child without
 * looking it up again. Both inflate methods end in bind, which finds six child views by id under
 * the root and stores them, with the root, in one instance whose fields never change. The lookups
 * run in a fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException. The constructor is private, so bind is the only way to build a binding.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class GroupListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which gives ViewBinding callers the root typed as a
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ConstraintLayout secondContainer;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final TextView text;

    /**
     * A ConstraintLayout helper. It is looked up like any other child, so the layout must contain
     * it under the group_list_group id.
     */
    @androidx.annotation.NonNull
    public final Group group;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private GroupListBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull ConstraintLayout secondContainer,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull TextView text,
            @androidx.annotation.NonNull Group group,
            @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = root;
        this.container = container;
        this.secondContainer = secondContainer;
        this.image = image;
        this.text = text;
        this.group = group;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static GroupListBinding bind(@androidx.annotation.NonNull View view) {
        // id always holds the last id tried, so a failed lookup leaves it naming the missing view.
        // For example, if image is found but text is not, id is group_list_text at the throw.
        int id;
        ConstraintLayout container;
        id = R.id.group_list_container;
        container = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (container != null) {
            ConstraintLayout secondContainer;
            id = R.id.group_list_second_container;
            secondContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (secondContainer != null) {
                ImageView image;
                id = R.id.group_list_image;
                image = (ImageView)ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    TextView text;
                    id = R.id.group_list_text;
                    text = (TextView)ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        Group group;
                        id = R.id.group_list_group;
                        group = (Group)ViewBindings.findChildViewById(view, id);
                        if (group != null) {
                            RecyclerView recyclerView;
                            id = R.id.group_list_recycler_view;
                            recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The view passed in is cast to ConstraintLayout to serve as the
                                // root, so binding a view of another class throws
                                // ClassCastException even after every child was found.
                                return new GroupListBinding((ConstraintLayout) view, container, secondContainer, image, text, group, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static GroupListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupListBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // The parent is passed only so the inflater can build layout params for the root. Passing
        // false makes inflate return the inflated root rather than the parent, which is the view
        // bind needs.
        root = inflater.inflate(R.layout.group_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return GroupListBinding.bind(root);
    }

}
