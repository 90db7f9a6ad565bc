/*
 * Binds the alerts_carousel layout to typed fields, including a nested binding for an included
 * sub-layout. inflate creates the root, may add it to a parent and then delegates to bind. bind
 * looks up each required child by id and stops at the first absent one with a NullPointerException
 * that names it. contentLayout is not looked up: it is the root itself, so rootView and
 * contentLayout refer to the same object. The included sub-layout's root is found by its include
 * id and then passed to ImageRecyclerBinding.bind, which resolves that sub-layout's own views.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.alert.AlertsCarouselView;
import com.zaldenia.components.presentation.ui.input.InputIconView;
import com.zaldenia.ticket.R;

public final class AlertsCarouselBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind passes the cast root for both fields.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AlertsCarouselView carouselView;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final InputIconView inputIcon;

  /**
   * Built from the included view rather than looked up directly, so the views inside it are
   * resolved by ImageRecyclerBinding.bind and not by this class.
   */
  @androidx.annotation.NonNull
  public final ImageRecyclerBinding includedBinding;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutTwo;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View dividerOne;

  @androidx.annotation.NonNull
  public final View dividerTwo;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  private AlertsCarouselBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AlertsCarouselView carouselView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout,
      @androidx.annotation.NonNull InputIconView inputIcon,
      @androidx.annotation.NonNull ImageRecyclerBinding includedBinding,
      @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull ConstraintLayout layoutTwo,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull View dividerOne,
      @androidx.annotation.NonNull View dividerTwo, @androidx.annotation.NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.inputIcon = inputIcon;
    this.includedBinding = includedBinding;
    this.imageView = imageView;
    this.layoutTwo = layoutTwo;
    this.titleText = titleText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AlertsCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AlertsCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.alerts_carousel;
    // Passing parent with attachToRoot forced to false gives the root layout params taken from
    // parent, and leaves the actual add to the check below.
    View root = inflater.inflate(layoutId, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Because the add
    // comes before bind, a missing child is reported after the root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AlertsCarouselBinding bind(@androidx.annotation.NonNull View rootView) {
    // viewId always holds the id currently being sought, so the throw at the end can name
    // whichever lookup failed first.
    int viewId = R.id.carousel_view;
    AlertsCarouselView carouselView = ViewBindings.findChildViewById(rootView, viewId);
    if (carouselView != null) {
      // The root is cast here, right after the carousel check, so a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining children are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      viewId = R.id.carousel_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (footerLayout != null) {
        viewId = R.id.input_icon;
        InputIconView inputIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (inputIcon != null) {
          viewId = R.id.included_layout;
          // The include's own id locates the included root, which is fetched as a plain View and
          // handed to ImageRecyclerBinding.bind.
          View imageRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
          if (imageRecyclerView != null) {
            // Runs before the remaining lookups in this layout. If it throws, the later children
            // here are never checked.
            ImageRecyclerBinding includedBinding = ImageRecyclerBinding.bind(imageRecyclerView);
            viewId = R.id.carousel_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
            if (imageView != null) {
              viewId = R.id.layout_two;
              ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, viewId);
              if (layoutTwo != null) {
                viewId = R.id.carousel_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                  viewId = R.id.divider_one;
                  View dividerOne = ViewBindings.findChildViewById(rootView, viewId);
                  if (dividerOne != null) {
                    viewId = R.id.divider_two;
                    View dividerTwo = ViewBindings.findChildViewById(rootView, viewId);
                    if (dividerTwo != null) {
                      viewId = R.id.carousel_subtitle_text;
                      TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                      if (subtitleText != null) {
                        // contentLayout and the cast root are the same instance at this point.
                        return new AlertsCarouselBinding((ConstraintLayout) rootView, carouselView,
                            contentLayout, footerLayout, inputIcon, includedBinding, imageView,
                            layoutTwo, titleText, dividerOne, dividerTwo, subtitleText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if carousel_view exists but carousel_footer_layout does not, viewId still holds
    // R.id.carousel_footer_layout and the message names that id.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
