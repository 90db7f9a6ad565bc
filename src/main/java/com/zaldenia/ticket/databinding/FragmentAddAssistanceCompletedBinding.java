/*
 * Binds the fragment_add_assistance_completed layout, a ConstraintLayout containing a toolbar, a
 * back image, title, subtitle and footer texts, a progress bar and a submit button, to one final
 * field each. Inflation follows the same path as the other bindings: inflate without attaching,
 * optionally add to parent, then bind. bind resolves the seven children in a fixed order and
 * returns a binding only when all are present. Otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class FragmentAddAssistanceCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar pbTicketDetailLoading;

  @NonNull
  public final ButtonView submitButton;

  /**
   * Reached only from bind, so every field refers to a view found under the root.
   */
  private FragmentAddAssistanceCompletedBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull ImageView backImage,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText,
      @NonNull ProgressBar pbTicketDetailLoading,
      @NonNull ButtonView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.pbTicketDetailLoading = pbTicketDetailLoading;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAssistanceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAssistanceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can derive the root's layout params, but attaching is left
    // to addView below so that bind always receives the inflated root. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_assistance_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAssistanceCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares id: each step assigns it before searching and breaks out of the block on
    // null, so after the block id names the view that failed. For example, with the toolbar and
    // back image present but no title, the block stops at R.id.titleText and the message ends in
    // that resource's name.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.pbTicketDetailLoading;
      ProgressBar pbTicketDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbTicketDetailLoading == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Built only after all seven lookups returned non-null; the cast to ConstraintLayout throws
      // ClassCastException if rootView has another type.
      return new FragmentAddAssistanceCompletedBinding((ConstraintLayout) rootView, toolbar, backImage, titleText, subtitleText, footerText, pbTicketDetailLoading, submitButton);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
