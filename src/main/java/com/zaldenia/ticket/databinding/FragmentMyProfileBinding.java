/*
 * Binds the alert_info layout: a ConstraintLayout root with sixteen required children, including
 * two AlertViews, an InfoListView, a CircleImageView, three icons, five text views and two plain
 * Views. inflate inflates detached, adds the result to parent only on request, and passes it to
 * bind. bind looks each child up through ViewUtils.findDescendantView in constructor order and
 * breaks out of the labeled block at the first null. It then throws with the resource name of the
 * id held at that moment. When every child is found, the root is cast and the binding built.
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

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.circleHeader.CircleImageView;
import com.zaldenia.components.presentation.ui.infoList.InfoListView;
import com.zaldenia.ticket.R;

/**
 * Holds the views of the alert_info layout, including component views from the shared UI library;
 * every one must be present for bind to succeed.
 */
public final class FragmentMyProfileBinding implements RootViewProvider {
  /**
   * Returned by getRoot; it is the rootView from bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * Bound to alert_info_first_alert; the field name and id name differ, so trace it in the layout
   * by the id, not by the field name.
   */
  @NonNull
  public final AlertView cvMyProfileChangePasswordAlert;

  /**
   * Bound to alert_info_second_alert.
   */
  @NonNull
  public final AlertView cvMyProfileCardCopiedAlert;

  @NonNull
  public final InfoListView infoList;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView topText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView notificationNumber;

  /**
   * Held as a plain View, so only its presence under the id is required, not a particular widget
   * class.
   */
  @NonNull
  public final View notificationNumberCircle;

  /**
   * Private; reached only from bind, after all sixteen lookups returned non-null.
   */
  private FragmentMyProfileBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout bodyLayout, @NonNull AlertView cvMyProfileChangePasswordAlert,
      @NonNull AlertView cvMyProfileCardCopiedAlert, @NonNull InfoListView infoList,
      @NonNull CircleImageView avatarImage, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView centerIcon, @NonNull TextView topText,
      @NonNull View dividerView, @NonNull TextView middleText, @NonNull TextView bottomText,
      @NonNull TextView footerText, @NonNull TextView notificationNumber, @NonNull View notificationNumberCircle) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.cvMyProfileChangePasswordAlert = cvMyProfileChangePasswordAlert;
    this.cvMyProfileCardCopiedAlert = cvMyProfileCardCopiedAlert;
    this.infoList = infoList;
    this.avatarImage = avatarImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.topText = topText;
    this.dividerView = dividerView;
    this.middleText = middleText;
    this.bottomText = bottomText;
    this.footerText = footerText;
    this.notificationNumber = notificationNumber;
    this.notificationNumberCircle = notificationNumberCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method can add the root itself only when asked; a null
    // parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.alert_info_header_layout;
      // The cast runs before the null check: a null result passes it and is handled as missing,
      // while a view of another class throws ClassCastException.
      ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.alert_info_body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewUtils.findDescendantView(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.alert_info_first_alert;
      AlertView cvMyProfileChangePasswordAlert = (AlertView) ViewUtils.findDescendantView(rootView, id);
      if (cvMyProfileChangePasswordAlert == null) {
        break missingId;
      }

      id = R.id.alert_info_second_alert;
      AlertView cvMyProfileCardCopiedAlert = (AlertView) ViewUtils.findDescendantView(rootView, id);
      if (cvMyProfileCardCopiedAlert == null) {
        break missingId;
      }

      id = R.id.alert_info_info_list;
      // bind only checks that a view of this class exists under the id; the list's content is not
      // touched here.
      InfoListView infoList = (InfoListView) ViewUtils.findDescendantView(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // The avatar must be a CircleImageView, not merely an ImageView, for this cast to pass.
      id = R.id.alert_info_avatar_image;
      CircleImageView avatarImage = (CircleImageView) ViewUtils.findDescendantView(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.alert_info_left_icon;
      ImageView leftIcon = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.alert_info_right_icon;
      ImageView rightIcon = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.alert_info_center_icon;
      ImageView centerIcon = (ImageView) ViewUtils.findDescendantView(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.alert_info_top_text;
      TextView topText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.alert_info_divider_view;
      // Kept as a plain View with no cast, so any view type may carry the divider id.
      View dividerView = ViewUtils.findDescendantView(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.alert_info_middle_text;
      TextView middleText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.alert_info_bottom_text;
      TextView bottomText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.alert_info_footer_text;
      TextView footerText = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // These last two ids lack the alert_info_ prefix used by the others and are matched by their
      // bare names.
      id = R.id.notificationNumber;
      TextView notificationNumber = (TextView) ViewUtils.findDescendantView(rootView, id);
      if (notificationNumber == null) {
        break missingId;
      }

      id = R.id.notificationNumberCircle;
      // Any non-null result is accepted here, whatever its class.
      View notificationNumberCircle = (View) ViewUtils.findDescendantView(rootView, id);
      if (notificationNumberCircle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; several adjacent ones are TextViews or
      // ImageViews, so a swap would not be caught by the compiler.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, headerLayout, bodyLayout, cvMyProfileChangePasswordAlert,
          cvMyProfileCardCopiedAlert, infoList, avatarImage, leftIcon, rightIcon, centerIcon, topText, dividerView,
          middleText, bottomText, footerText, notificationNumber, notificationNumberCircle);
    }
    // Only reached after a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if alert_info_center_icon is absent, eight lookups succeed, the ninth breaks out,
    // and the message ends with that id's package-qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
