/*
 * Connects an inflated layout holding a toolbar, a progress bar and a web view to typed
 * references. The inflate methods create the view and call bind. bind finds the three children in
 * order and builds the holder, or throws naming the first missing id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * Binding para una vista con webview y toolbar
 */
public final class WebViewToolbarBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private WebViewToolbarBinding(
        @NonNull ConstraintLayout root, @NonNull ToolbarView toolbar,
        @NonNull ProgressBar progressBar, @NonNull WebView webView
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Three lookups run in order. id is updated before each one so that a null result leaves the
     * missing child's id for the message.
     */
    @NonNull
    public static WebViewToolbarBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.webViewToolbar;
        ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webViewProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // rootView is cast only once all three children exist, so a missing child is
                    // reported before any wrong root type.
                    return new WebViewToolbarBinding(
                        (ConstraintLayout) rootView, toolbar, progressBar, webView
                    );
                }
            }
        }
        // For example, if the toolbar is found but the progress bar is not, id is
        // webViewProgressBar and its resource name is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WebViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates with root only for layout parameters, adds the view to root when attachToRoot is
     * true (root must then be non-null), and then binds.
     */
    @NonNull
    public static WebViewToolbarBinding inflateAndAttach(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    ) {
        View view = inflater.inflate(R.layout.web_view_toolbar_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
