/*
 * Binds the toggle layout, whose only required child is a ToggleButton. inflate builds the layout
 * and can add it to a parent, and bind then looks up the button and wraps it together with the
 * root.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.ticket.R;

public final class ToggleBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToggleButton toggleButton;

    private ToggleBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ToggleButton toggleButton
    ) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;

    }
    @Override
    @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }
    @NonNull
    public static ToggleBinding bind(@NonNull View rootView) {
        // With a single lookup, id never changes, so a failure reports toggleButton. The root must
        // be a ConstraintLayout or the cast below throws ClassCastException.
        int id = R.id.toggleButton;
        do {
        ToggleButton toggleButton  = ViewUtils.findDescendantView(rootView, id);
        if (toggleButton == null) break;
        return new ToggleBinding(
            (ConstraintLayout) rootView,
            toggleButton
        );
        } while (false);
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
     }
    @NonNull
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. When attachToParent is true, the root is added by addView,
        // which requires a non-null parent, and bind then runs on the attached root.
        View root = inflater.inflate(R.layout.toggle, parent, false);

                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        return bind(root);
    }
}
