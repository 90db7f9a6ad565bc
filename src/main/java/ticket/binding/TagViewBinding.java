/*
 * Binds the tag_view layout, a ConstraintLayout root with one required TagView child; inflate
 * builds the tree, and bind looks up that child and fails fast if it is absent.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.R;

public final class TagViewBinding implements ViewBinding {

    @NonNull private final ConstraintLayout root;
    @NonNull public final TagView tag;

    private TagViewBinding(@NonNull ConstraintLayout root, @NonNull TagView tag) {
        this.root = root;
        this.tag = tag;
    }

    @NonNull
    public static TagViewBinding bind(@NonNull View node) {
        int id = R.id.tag;
        TagView tag = (TagView) ViewBindings.findChildViewById(node, id);

        // With a single lookup the failure is handled inline; getResourceName turns R.id.tag into
        // its readable resource name for the message.
        if (tag == null) {
            String name = node.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // node must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new TagViewBinding((ConstraintLayout) node, tag);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TagViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView means attachToParent true
        // requires a non-null parent.
        View node = layoutInflater.inflate(R.layout.tag_view, parent, false);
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
