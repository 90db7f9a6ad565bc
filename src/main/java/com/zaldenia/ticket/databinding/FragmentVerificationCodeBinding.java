/*
 * Holds references to the eight views of R.layout.verification_code: a button, an alert, a code
 * input, a Group, two ImageViews and two TextViews. bind checks them in order with
 * ViewBindings.findChildViewById and throws a NullPointerException naming the first missing ID.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and then
 * delegate to bind. The private constructor is called only from bind, so the argument order there
 * is the one place that decides which view lands in which field.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.verificationCode.VerificationCodeView;
import com.zaldenia.ticket.R;

/**
 * Binding for the verification code layout. Fields are declared in a different order from the
 * constructor arguments, so the constructor matches arguments by name, not by field order.
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; it is the same object that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull private final ConstraintLayout root;
    @NonNull public final AlertView cvVerificationCodeAlert;
    @NonNull public final ButtonView button;
    /**
     * A ConstraintLayout Group applies visibility to the views it references, so changing this
     * field's visibility affects all of those views together.
     */
    @NonNull public final Group gVerificationCodeSendAgain;
    @NonNull public final ImageView icon;
    @NonNull public final ImageView image;
    @NonNull public final TextView message;
    @NonNull public final TextView title;
    @NonNull public final VerificationCodeView verificationCode;

    /**
     * Argument order is button, cvVerificationCodeAlert, verificationCode, gVerificationCodeSendAgain, image, icon, title, message. Both
     * image and icon are ImageViews and title and message are TextViews, so swapping either pair
     * still compiles.
     */
    private FragmentVerificationCodeBinding(@NonNull ConstraintLayout root, @NonNull ButtonView button, @NonNull AlertView cvVerificationCodeAlert,
            @NonNull VerificationCodeView verificationCode, @NonNull Group gVerificationCodeSendAgain, @NonNull ImageView image,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView message) {
        this.root = root;
        this.button = button;
        this.cvVerificationCodeAlert = cvVerificationCodeAlert;
        this.verificationCode = verificationCode;
        this.gVerificationCodeSendAgain = gVerificationCodeSendAgain;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    @NonNull
    public static FragmentVerificationCodeBinding bind(@NonNull View node) {
        // Each lookup reassigns id first, so the shared throw at the end names whichever view was
        // missing first.
        int id = R.id.verification_code_button;
        // A view with this ID but of another class throws ClassCastException here, and so never
        // reaches either throw.
        ButtonView button = (ButtonView) ViewBindings.findChildViewById(node, id);
        if (button != null) {
            id = R.id.verification_code_alert;
            AlertView cvVerificationCodeAlert = (AlertView) ViewBindings.findChildViewById(node, id);

            if (cvVerificationCodeAlert != null) {
                id = R.id.verification_code_input;
                VerificationCodeView verificationCode = (VerificationCodeView) ViewBindings.findChildViewById(
                        node, id);

                if (verificationCode != null) {
                    id = R.id.verification_code_group;
                    // A Group is a ConstraintLayout helper view, so it is looked up by ID like any
                    // other child.
                    Group gVerificationCodeSendAgain = (Group) ViewBindings.findChildViewById(node, id);

                    if (gVerificationCodeSendAgain != null) {
                        id = R.id.verification_code_image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(node, id);

                        if (image != null) {
                            id = R.id.verification_code_icon;
                            // image and icon share the type ImageView, so only the ID tells them
                            // apart; if the layout swaps these IDs, the wrong view is bound
                            // without any error.
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(node, id);

                            if (icon != null) {
                                id = R.id.verification_code_title;
                                TextView title = (TextView) ViewBindings.findChildViewById(node, id);

                                if (title != null) {
                                    id = R.id.verification_code_message;
                                    TextView message = (TextView) ViewBindings.findChildViewById(node, id);
                                    // Only the final lookup has its own throw; every earlier
                                    // failure falls through to the shared one.
                                    if (message == null) {
                                        // Builds the same message as the shared throw, using +
                                        // instead of concat; both give the prefix followed by the
                                        // resource name.
                                        String name = node.getResources().getResourceName(id);
                                        throw new NullPointerException(
                                                "Missing required view with ID: " + name);
                                    } else {
                                        // The arguments follow the constructor's parameter order
                                        // exactly.
                                        return new FragmentVerificationCodeBinding(
                                                (ConstraintLayout) node,
                                                button,
                                                cvVerificationCodeAlert,
                                                verificationCode,
                                                gVerificationCodeSendAgain,
                                                image,
                                                icon,
                                                title,
                                                message
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view before message is missing; id holds that view's ID.
        String name = node.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; attaching happens below so the parent's layout params
        // are used.
        View node = layoutInflater.inflate(R.layout.verification_code, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(node);
        }

        // bind receives the inflated root even after addView, so the lookups start from this
        // layout and not from the parent.
        return bind(node);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored by the constructor, which is the node that was passed to bind.
        return root;
    }
}
