/*
 * Gives typed access to the views of the item_detail layout: a ConstraintLayout root plus two
 * images, two texts and a divider. Instances come only from bind, which looks up each child by id
 * under a root view and throws if any one is missing. inflate and inflateAndAttach build that root
 * from the layout resource first and then pass it to bind, so every field of a returned binding is
 * set.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class ItemDetailBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Private, so bind is the only way to build one, and it passes in only views it has already
     * checked for null.
     */
    private ItemDetailBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView firstImage,
            @androidx.annotation.NonNull ImageView secondImage,
            @androidx.annotation.NonNull TextView firstText,
            @androidx.annotation.NonNull TextView secondText,
            @androidx.annotation.NonNull View divider) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id tried, so the error below names the view that was missing;
        // for example, if both images are found but the first text is not, id is
        // item_detail_first_text when the chain falls through.
        int id;
        View view = rootView;
        id = R.id.item_detail_first_image;
        ImageView firstImage = (ImageView) ViewUtils.findDescendantView(view, id);
        if (firstImage != null) {
            id = R.id.item_detail_second_image;
            ImageView secondImage = (ImageView) ViewUtils.findDescendantView(view, id);
            if (secondImage != null) {
                id = R.id.item_detail_first_text;
                TextView firstText = (TextView) ViewUtils.findDescendantView(view, id);
                if (firstText != null) {
                    id = R.id.item_detail_second_text;
                    TextView secondText = (TextView) ViewUtils.findDescendantView(view, id);
                    if (secondText != null) {
                        id = R.id.item_detail_divider;
                        View divider = ViewUtils.findDescendantView(view, id);
                        if (divider != null) {
      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-view error.
      return new ItemDetailBinding((ConstraintLayout) rootView, firstImage, secondImage, firstText, secondText, divider);
                        }
                    }
                }
            }
        }
        // This is reached only through a null lookup, and the nesting stops at the first miss, so
        // later ids are never tried.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        int layoutId = R.layout.item_detail;
        // attachToRoot is false, so the inflated root itself is returned rather than parent;
        // parent, if given, only supplies layout params.
        View view = inflater.inflate(layoutId, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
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
