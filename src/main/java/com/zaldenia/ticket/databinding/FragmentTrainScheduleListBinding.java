/*
 * Binds the tabbed list layout and exposes its toolbar, image, list, tab selector and title as
 * typed fields through the RootViewProvider interface. inflate builds tabbed_list and passes the
 * root to bind. bind looks the five children up in a nested chain and constructs the binding only
 * when every one is found. A missing child skips past the construction to a NullPointerException
 * that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View-binding holder for the tabbed list layout. All five children are required and non-null once
 * bind() returns.
 */
public final class FragmentTrainScheduleListBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ToolbarView toolbar;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TabSelectorView tabSelector;
   @NonNull
   public final TextView titleText;
   private FragmentTrainScheduleListBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView,
      @NonNull TabSelectorView tabSelector,
      @NonNull TextView titleText
   ) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.tabSelector = tabSelector;
      this.titleText = titleText;
   }

   /**
    * Implements RootViewProvider by returning the view given to bind.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Finds the children in declaration order. The first null stops the search, and its id is
    * reported in the exception.
    */
   @NonNull
   public static FragmentTrainScheduleListBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id = R.id.tabbed_list_toolbar;
      // Each result is cast to its field type, so a view of another type under this ID fails with
      // a ClassCastException instead of the missing-view error.
      ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(rootView, id);
      // Each if nests the next lookup, so a null at any depth falls straight through to the throw
      // with id unchanged.
      if (toolbar != null) {
         id = R.id.tabbed_list_image;
         ImageView imageView = (ImageView)ViewUtils.findDescendantView(rootView, id);
         if (imageView != null) {
            id = R.id.tabbed_list_recycler;
            RecyclerView recyclerView = (RecyclerView)ViewUtils.findDescendantView(rootView, id);
            if (recyclerView != null) {
               id = R.id.tabbed_list_tab_selector;
               TabSelectorView tabSelector = (TabSelectorView)ViewUtils.findDescendantView(rootView, id);
               if (tabSelector != null) {
                  id = R.id.tabbed_list_title;
                  TextView titleText = (TextView)ViewUtils.findDescendantView(rootView, id);
                  if (titleText != null) {
                     // Requires the root to be a ConstraintLayout, otherwise the cast fails.
                     return new FragmentTrainScheduleListBinding((ConstraintLayout)rootView, toolbar, imageView, recyclerView, tabSelector, titleText);
                  }
               }
            }
         }
      }

      // id still holds the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      // For example, if tabbed_list_recycler is absent, id stops at R.id.tabbed_list_recycler and
      // the two later lookups never run. The message then ends with that full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentTrainScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the root is returned unattached and without container layout
      // params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentTrainScheduleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here, and adding the view is left to the branch
      // below.
      View root = inflater.inflate(R.layout.tabbed_list, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent set fails here.
         parent.addView(root);
      }
      // bind runs after addView, so a missing child throws while root is already attached.
      return bind(root);
   }
}
