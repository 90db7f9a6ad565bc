/*
 * Binds the two_button_dialog layout: two ButtonView controls and a title TextView under a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds the
 * three children in order and constructs the binding, or throws with the first missing id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class TwoButtonBinding implements RootViewProvider {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonView firstButton;

    @NonNull
    public final ButtonView secondButton;

    @NonNull
    public final TextView titleText;

    /**
     * The two ButtonView parameters share a type, so swapping them in bind's call would compile
     * yet bind each field to the other button.
     */
    private TwoButtonBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ButtonView firstButton,
        @NonNull ButtonView secondButton,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;

    }
    @Override
    @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }
    @NonNull
    public static TwoButtonBinding bind(@NonNull View rootView) {
        int id = R.id.firstButton;
        do {
        ButtonView firstButton  = ViewUtils.findDescendantView(rootView, id);
        if (firstButton == null) break;
        id = R.id.secondButton;
        ButtonView secondButton  = ViewUtils.findDescendantView(rootView, id);
        if (secondButton == null) break;
        // The field is titleText but its id is buttonsTitleText, and the error message uses the
        // id's name.
        id = R.id.buttonsTitleText;
        TextView titleText  = ViewUtils.findDescendantView(rootView, id);
        if (titleText == null) break;
        return new TwoButtonBinding(
            (ConstraintLayout) rootView,
            firstButton,
            secondButton,
            titleText
        );
        } while (false);
        // Runs only after a break, when id holds the lookup that returned null; for example, a
        // missing second button gives a name ending in id/secondButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
     }
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. If attachToParent is true, parent must be non-null for the
        // addView below, and bind runs on the attached root.
        View root = inflater.inflate(R.layout.two_button_dialog, parent, false);

                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        return bind(root);
    }
}
