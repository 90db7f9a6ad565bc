/*
 * Binds the button_scroll layout to typed references for its root ConstraintLayout and six child
 * views: a ButtonView, two ImageViews, a ScrollView and two TextViews. Both inflate overloads end
 * in bind, which looks up each child by ID once and passes all of them to the private constructor.
 * As a result, a ButtonScrollBinding exists only when every lookup has succeeded. The fields are
 * final and set only there, so callers read them directly and reach the root through getRoot.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class ButtonScrollBinding implements ViewBinding {
    @NonNull public final ButtonView button;
    @NonNull public final ImageView logoImage;
    /**
     * The root stays private and is exposed only through getRoot, which is the accessor
     * ViewBinding requires.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView bannerImage;
    @NonNull public final ScrollView contentScroll;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    private ButtonScrollBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonView button,
            @NonNull ImageView logoImage,
            @NonNull ImageView bannerImage,
            @NonNull ScrollView contentScroll,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonScrollBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed even though attachToRoot is false so that the inflater can build
        // the root's layout params from it. Attaching, when asked for, happens on the next line by
        // hand. If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.button_scroll, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ButtonScrollBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the exact view
        // that was missing.
        int view;

        // The labeled block sends every failed lookup to the shared error path after it. The cast
        // of rootView to ConstraintLayout at the end throws ClassCastException if the layout's
        // root is some other type.
        missingView:
        {
            // region View Binding: button
            view = R.id.button_scroll_button;
            ButtonView button = ViewBindings.findChildViewById(rootView, view);
            // Lookups run in the order shown, and the first null ends the block. For example, if
            // the logo image is absent, view still equals R.id.button_scroll_logo_image and the
            // four later IDs are never checked.
            if (button == null) break missingView;
            // endregion

            // region View Binding: logoImage
            view = R.id.button_scroll_logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, view);
            if (logoImage == null) break missingView;
            // endregion

            // region View Binding: bannerImage
            view = R.id.button_scroll_banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, view);
            if (bannerImage == null) break missingView;
            // endregion

            // region View Binding: contentScroll
            view = R.id.button_scroll_content_scroll;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, view);
            if (contentScroll == null) break missingView;
            // endregion

            // region View Binding: titleText
            view = R.id.button_scroll_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, view);
            if (titleText == null) break missingView;
            // endregion

            // region View Binding: subtitleText
            view = R.id.button_scroll_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, view);
            if (subtitleText == null) break missingView;
            // endregion

            return new ButtonScrollBinding(
                    (ConstraintLayout) rootView,
                    button,
                    logoImage,
                    bannerImage,
                    contentScroll,
                    titleText,
                    subtitleText
            );
        }
        // Reached only through a break. getResourceName gives the full resource name, which ends
        // in id/ followed by the missing view's ID name.
        String resourceName = rootView.getResources().getResourceName(view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
