/*
 * Gives typed access to the web_progress layout: a ToolbarView, a ProgressBar and a WebView inside
 * a ConstraintLayout root. Every instance comes from bind, which the two inflate methods call
 * after inflating. bind finds the three children in order and either returns a binding holding all
 * of them or throws, naming the first missing id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class WebProgressBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    /**
     * Declared as ToolbarView, so the view with id web_progress_toolbar must be of that class for
     * the cast in bind to pass.
     */
    @androidx.annotation.NonNull
    public final ToolbarView toolbar;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final WebView webView;

    private WebProgressBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull ToolbarView toolbar,
            @androidx.annotation.NonNull ProgressBar progressBar,
            @androidx.annotation.NonNull WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static WebProgressBinding bind(@androidx.annotation.NonNull View view) {
        // id is reassigned before each lookup. So if the progress bar is absent, the exception
        // names web_progress_progress_bar and the web view is never looked up.
        int id;
        ToolbarView toolbar;
        id = R.id.web_progress_toolbar;
        toolbar = (ToolbarView)ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            ProgressBar progressBar;
            id = R.id.web_progress_progress_bar;
            progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                WebView webView;
                id = R.id.web_progress_web_view;
                webView = (WebView)ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    // The argument itself becomes the root through a cast, so it must be a
                    // ConstraintLayout.
                    return new WebProgressBinding((ConstraintLayout) view, toolbar, progressBar, webView);
                }
            }
        }
        // getResourceName resolves the int id back to its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static WebProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no layout params from a container.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WebProgressBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // false makes inflate return the inflated root, which bind needs. The parent is used only
        // for layout params.
        root = inflater.inflate(R.layout.web_progress, parent, false);
        // parent must be non-null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return WebProgressBinding.bind(root);
    }

}
