/*
 * Finds a view by id among a view's descendants, never matching the starting view itself.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class ViewUtils {
    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends View> T findDescendantView(View view, @IdRes int viewId) {
        // A view that is not a ViewGroup has no children, so there is nothing to search.
        if (!(view instanceof ViewGroup))
            return null;
        ViewGroup viewGroup = (ViewGroup) view;
        T targetView;
        View childView;
        // Children are searched in index order. findViewById checks each child and its whole
        // subtree, so the first child that contains a match wins, and the result is cast to T
        // without a check.
        for (int index = 0, childrenCount = viewGroup.getChildCount(); index < childrenCount; index += 1) {
            childView = viewGroup.getChildAt(index);
            targetView = childView.findViewById(viewId);
            if (targetView != null)
                return targetView;
        }
        return null;
    }
}
