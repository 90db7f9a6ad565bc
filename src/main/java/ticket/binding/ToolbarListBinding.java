/*
 * Wraps the views of the toolbar_list layout, whose root is a LinearLayoutCompat. inflate builds
 * the tree and passes its root to bind. bind looks up six children in declaration order and
 * constructs the binding only when every one is found; otherwise it throws with the first missing
 * id. getRoot returns the root with its LinearLayoutCompat type.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class ToolbarListBinding implements RootViewProvider {
    /**
     * Typed as LinearLayoutCompat, so the cast in bind throws ClassCastException if the layout
     * root is of another type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ToolbarListBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull ImageView imageView,
        @NonNull LinearLayout container,
        @NonNull RecyclerView recyclerView,
        @NonNull ToolbarView toolbar,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
    @Override
    @NonNull
     public LinearLayoutCompat getRoot() {
         return rootView;
     }
    /**
     * id is updated before every lookup, so a null result followed by break leaves it on the
     * missing view. The do-while(false) body runs once. No field here is the root itself: all six
     * come from lookups.
     */
    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        do {
        ImageView imageView  = ViewUtils.findDescendantView(rootView, id);
        if (imageView == null) break;
        id = R.id.container;
        LinearLayout container  = ViewUtils.findDescendantView(rootView, id);
        if (container == null) break;
        id = R.id.recyclerView;
        RecyclerView recyclerView  = ViewUtils.findDescendantView(rootView, id);
        if (recyclerView == null) break;
        id = R.id.toolbar;
        ToolbarView toolbar  = ViewUtils.findDescendantView(rootView, id);
        if (toolbar == null) break;
        id = R.id.titleText;
        TextView titleText  = ViewUtils.findDescendantView(rootView, id);
        if (titleText == null) break;
        id = R.id.subtitleText;
        TextView subtitleText  = ViewUtils.findDescendantView(rootView, id);
        if (subtitleText == null) break;
        return new ToolbarListBinding(
            (LinearLayoutCompat) rootView,
            imageView,
            container,
            recyclerView,
            toolbar,
            titleText,
            subtitleText
        );
        } while (false);
        // Runs only after a break. A missing toolbar, for example, gives a full resource name
        // ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
     }
    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params. When
        // attachToParent is true, addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_list, parent, false);

                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        // bind runs after the optional addView, so a missing child throws with the root already in
        // the parent.
        return bind(root);
    }
}
