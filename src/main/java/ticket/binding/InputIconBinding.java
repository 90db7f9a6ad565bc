/*
 * Holds the views of the input_icon layout: an InputIconView, an image, a list and a text under a
 * ConstraintLayout root. Both inflate methods delegate to bind, which performs four id lookups in
 * order and casts each result to its field type. The binding is built only once all four are
 * found. Any absent view stops the chain and is reported by resource name in a
 * NullPointerException.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.ticket.R;

public final class InputIconBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    /**
     * Typed as InputIconView, so the view at input_icon_input must be of that class or the cast in
     * bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final InputIconView inputIcon;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView text;

    private InputIconBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull InputIconView inputIcon,
            @androidx.annotation.NonNull ImageView image,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull TextView text) {
        this.root = root;
        this.inputIcon = inputIcon;
        this.image = image;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static InputIconBinding bind(@androidx.annotation.NonNull View view) {
        // Each step overwrites id before its lookup, so at the throw id still names the lookup
        // that failed. A layout without input_icon_recycler_view never reaches the text lookup.
        int id;
        InputIconView inputIcon;
        id = R.id.input_icon_input;
        inputIcon = (InputIconView)ViewBindings.findChildViewById(view, id);
        if (inputIcon != null) {
            ImageView image;
            id = R.id.input_icon_image;
            image = (ImageView)ViewBindings.findChildViewById(view, id);
            if (image != null) {
                RecyclerView recyclerView;
                id = R.id.input_icon_recycler_view;
                recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    TextView text;
                    id = R.id.input_icon_text;
                    text = (TextView)ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        // The root comes from the argument, not from a lookup, and the cast
                        // requires it to be a ConstraintLayout.
                        return new InputIconBinding((ConstraintLayout) view, inputIcon, image, recyclerView, text);
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its resource name, so the exception
        // names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static InputIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InputIconBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // false keeps the inflated root as the return value; the parent only shapes its layout
        // params.
        root = inflater.inflate(R.layout.input_icon, parent, false);
        // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return InputIconBinding.bind(root);
    }

}
