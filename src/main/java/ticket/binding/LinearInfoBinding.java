/*
 * Holds typed references to the views of one info layout: three images, two sections and six text
 * views under a LinearLayoutCompat root. Either inflate overload builds the layout from an
 * inflater and passes its root to bind. bind finds each view by id and builds the holder, or stops
 * at the first missing view with an exception naming it. Callers then read the views from the
 * public fields and the root from getRoot.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearInfoBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class, so callers reach it only through getRoot.
   */
  @androidx.annotation.NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every view field here, it is set once by the constructor, and only after bind found the
   * view, so none is null once an instance exists.
   */
  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final ImageView thirdImage;

  @androidx.annotation.NonNull
  public final LinearLayout firstSection;

  @androidx.annotation.NonNull
  public final LinearLayout secondSection;

  @androidx.annotation.NonNull
  public final TextView text1;

  @androidx.annotation.NonNull
  public final TextView text2;

  @androidx.annotation.NonNull
  public final TextView text3;

  @androidx.annotation.NonNull
  public final TextView text4;

  @androidx.annotation.NonNull
  public final TextView text5;

  @androidx.annotation.NonNull
  public final TextView text6;

  private LinearInfoBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView,
      @androidx.annotation.NonNull ImageView firstImage,
      @androidx.annotation.NonNull ImageView secondImage,
      @androidx.annotation.NonNull ImageView thirdImage,
      @androidx.annotation.NonNull LinearLayout firstSection,
      @androidx.annotation.NonNull LinearLayout secondSection,
      @androidx.annotation.NonNull TextView text1,
      @androidx.annotation.NonNull TextView text2,
      @androidx.annotation.NonNull TextView text3,
      @androidx.annotation.NonNull TextView text4,
      @androidx.annotation.NonNull TextView text5,
      @androidx.annotation.NonNull TextView text6) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Looks up all eleven views beneath rootView in a fixed order and returns a holder only when
   * every lookup succeeds. Otherwise it throws NullPointerException carrying the resource name of
   * the first id that was not found.
   */
  @androidx.annotation.NonNull
  public static LinearInfoBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it still names the view that
      // failed. If both first images are found but the third is not, id holds the third image's id
      // and the later lookups never run.
      id = com.zaldenia.ticket.R.id.linear_info_first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = com.zaldenia.ticket.R.id.linear_info_text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat throws ClassCastException here, even
      // after every child was found.
      return new LinearInfoBinding((LinearLayoutCompat) rootView, firstImage, secondImage,
          thirdImage, firstSection, secondSection, text1, text2, text3, text4, text5, text6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LinearInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LinearInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so inflate returns the layout's own root rather
    // than the parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.linear_info, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; passing true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking any view fails here.
    return bind(root);
  }
}
