/*
 * Binds the radio_item layout, whose ConstraintLayout root is exposed both as the root and as the
 * container field, along with a RadioButton and a TextView. bind casts the root first and then
 * looks up the two children by id. It throws with the resource name of the first child that is
 * missing. The inflate methods create the root from R.layout.radio_item and hand it to bind.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldenia.ticket.R;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class RadioItemBinding implements RootViewProvider {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final RadioButton radioButton;

    @androidx.annotation.NonNull
    public final TextView text;

    private RadioItemBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull RadioButton radioButton,
            @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.radioButton = radioButton;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        android.view.View view = rootView;
        // The root layout doubles as the container view
        ConstraintLayout container = (ConstraintLayout) rootView;
        // Because the root was already cast above, a root that is not a ConstraintLayout throws
        // ClassCastException here before any missing child could be reported.
        id = R.id.radio_item_radio_button;
        RadioButton radioButton = (RadioButton) ViewUtils.findDescendantView(view, id);
        if (radioButton != null) {
            id = R.id.radio_item_text;
            TextView text = (TextView) ViewUtils.findDescendantView(view, id);
            if (text != null) {
                // The same object is passed twice, so getRoot() and container always refer to one
                // layout.
                return new RadioItemBinding(container, container, radioButton, text);
            }
        }
        // id still holds the id of the lookup that returned null; if the button is missing, the
        // text lookup never runs.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        int layoutId = R.layout.radio_item;
        // Inflated without attaching, so this returns the new root itself for bind to cast.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since it is only checked through attachToParent.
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
