/*
 * Holds typed references to the toolbar and WebView of R.layout.web_page, built either from an
 * existing view tree through bind or by inflating the layout first. Both inflate overloads end in
 * bind, which looks up the toolbar and then the WebView and throws a NullPointerException naming
 * the first ID it could not find. Callers keep the returned object and reach the views through its
 * final fields, while getRoot hands back the ConstraintLayout that bind received.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View-binding holder for the web page layout: a toolbar and a WebView under a ConstraintLayout
 * root.
 */
public final class FragmentTravelConditionsBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ToolbarView toolbar;
   @NonNull
   public final WebView webView;

   private FragmentTravelConditionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull WebView webView
   ) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.webView = webView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The toolbar is checked first, so a layout missing both views reports only the toolbar id.
    */
   @NonNull
   public static FragmentTravelConditionsBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id = R.id.web_page_toolbar;
      ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(rootView, id);
      if (toolbar != null) {
         id = R.id.web_page_web_view;
         // Reached only once the toolbar exists, so id has just been moved on and a null WebView
         // makes the shared throw name R.id.web_page_web_view.
         WebView webView = (WebView)ViewUtils.findDescendantView(rootView, id);
         if (webView != null) {
            // Requires a ConstraintLayout root, otherwise the cast throws ClassCastException.
            return new FragmentTravelConditionsBinding((ConstraintLayout)rootView, toolbar, webView);
         }
      }

      // Names the id whose lookup returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentTravelConditionsBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and false, so the root gets no layout params from a parent
      // and stays unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTravelConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used for layout params only, and attaching is optional below.
      View root = inflater.inflate(R.layout.web_page, parent, false);
      if (attachToParent) {
         // attachToParent set with a null parent fails here.
         parent.addView(root);
      }
      // bind receives the inflated root, not the parent, so the lookups start from this layout
      // even after addView.
      return bind(root);
   }
}
