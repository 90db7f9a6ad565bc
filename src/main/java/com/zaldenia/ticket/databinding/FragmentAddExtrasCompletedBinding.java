/*
 * Wraps a layout whose root is a ConstraintLayout holding one text view and one button. Either
 * inflate overload inflates the layout detached and passes it to bind. bind looks up both children
 * by ID and either builds the holder or throws, naming the missing view. getRoot then hands back
 * the root.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class FragmentAddExtrasCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ButtonView continueButton;

  private FragmentAddExtrasCompletedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView messageText,
      @NonNull ButtonView continueButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExtrasCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExtrasCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout's own root comes back for bind.
    // parent, if given, only supplies layout params. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_add_extras_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExtrasCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the ID whose lookup failed. For example, a missing continueButton
    // exits with id equal to R.id.continueButton, so the message names that view.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new FragmentAddExtrasCompletedBinding((ConstraintLayout) rootView, messageText, continueButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
