/*
 * Binds the toolbar and WebView of the web_view_screen layout to final fields. inflate and
 * inflateAndAttach inflate the layout and pass its root to bind, which finds the toolbar first and
 * then the WebView. If either is missing, bind throws with that view's resource name.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class WebViewScreenBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  /**
   * Looked up under webScreenWebView. The lookup result is cast to WebView when assigned in bind.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  private WebViewScreenBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ToolbarView toolbar, @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WebViewScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id holds the id of the current lookup, so a missing WebView is reported as webScreenWebView
    // even though the toolbar was found.
    missingId: {
      id = R.id.webScreenToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webScreenWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views are non-null here. The root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new WebViewScreenBinding((ConstraintLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static WebViewScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no parent layout params.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WebViewScreenBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.web_view_screen;
    // The parent only supplies layout params; attaching happens below, so bind gets the layout
    // root.
    View root = inflater.inflate(layoutId, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
