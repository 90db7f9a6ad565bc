/*
 * Connects an inflated layout holding a recycler view, three texts, a tag view and a separator to
 * typed references. The inflate methods create the view and pass it to bind. bind looks up the six
 * children in order and either builds the holder or throws with the name of the first missing id.
 * Unlike the row bindings, the root is kept only as the private root field.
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

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.R;

/**
 * Binding para una vista con recyclerView, textos y tag
 */
public final class RecyclerTagBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TagView tagView;

    /**
     * Typed as a plain View because bind only requires it to exist.
     */
    @NonNull
    public final View separator;

    /**
     * Only bind calls this, after all six children were found, so every field is non-null.
     */
    private RecyclerTagBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
        @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
        @NonNull TagView tagView, @NonNull View separator
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.tagView = tagView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is not cast up front. Lookups run in a fixed order, and id tracks the child
     * currently being searched for so a failure can name it.
     */
    @NonNull
    public static RecyclerTagBinding bind(@NonNull View view) {
        int id;
        id = R.id.tagRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tagFirstText;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = R.id.tagSecondText;
                TextView secondText = ViewBindings.findChildViewById(view, id);
                if (secondText != null) {
                    id = R.id.tagThirdText;
                    TextView thirdText = ViewBindings.findChildViewById(view, id);
                    if (thirdText != null) {
                        id = R.id.tagView;
                        TagView tagView = ViewBindings.findChildViewById(view, id);
                        if (tagView != null) {
                            id = R.id.tagSeparator;
                            View separator = ViewBindings.findChildViewById(view, id);
                            if (separator != null) {
                                // The cast happens only after all six children are found. A
                                // missing child is therefore reported even when the root is not a
                                // ConstraintLayout, and a wrong root type surfaces as
                                // ClassCastException only when nothing is missing.
                                return new RecyclerTagBinding(
                                    (ConstraintLayout) view, recyclerView,
                                    firstText, secondText, thirdText,
                                    tagView, separator
                                );
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed child's id, e.g. tagView if the recycler view and three texts
        // were found but the tag was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RecyclerTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RecyclerTagBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // The parent supplies layout parameters only. Attaching happens below, when attachToRoot
        // is true and root is non-null.
        View view = inflater.inflate(R.layout.recycler_tag_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // Runs after any attaching, so a bind failure leaves the view already in root.
        return bind(view);
    }
}
