/*
 * Binds the ticket_web layout to final public fields for its accept and cancel ButtonViews, two
 * inner layouts, a ToolbarView, a CheckBoxView, an image, a divider and a WebView, all under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which resolves the nine
 * required children in a fixed order and constructs the binding only if every one exists. The
 * first absent child aborts binding with a NullPointerException carrying its resource name. The
 * binding sets nothing on any view, neither content for the WebView nor listeners for the buttons.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class TicketWebBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ButtonView acceptButton;

  @androidx.annotation.NonNull
  public final ButtonView cancelButton;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final CheckBoxView agreeCheckBox;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Private so instances come only from bind, once all nine views are found.
   */
  private TicketWebBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ButtonView acceptButton, @androidx.annotation.NonNull ButtonView cancelButton,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ConstraintLayout footerLayout, @androidx.annotation.NonNull ToolbarView toolbar,
      @androidx.annotation.NonNull CheckBoxView agreeCheckBox, @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull WebView webView) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.agreeCheckBox = agreeCheckBox;
    this.imageView = imageView;
    this.divider = divider;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TicketWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached anywhere; the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TicketWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is deferred; if attachToParent is
    // true, the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.ticket_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TicketWebBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report the exact view that was
    // missing: if web_toolbar is absent, the two buttons and two layouts pass, the break leaves id
    // at R.id.web_toolbar, and the check box, image, divider and web view are never looked up.
    missingId: {
      id = R.id.web_accept_button;
      ButtonView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.web_cancel_button;
      ButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.web_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.web_footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_agree_check_box;
      CheckBoxView agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.web_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.web_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is only located here; if the view with this ID is not a WebView, the cast in
      // this assignment throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new TicketWebBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          contentLayout, footerLayout, toolbar, agreeCheckBox, imageView, divider, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
