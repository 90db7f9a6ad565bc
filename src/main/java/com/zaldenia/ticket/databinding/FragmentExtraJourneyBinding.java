/*
 * Wraps the options layout in a typed holder. bind() walks a fixed list of child ids under a given
 * root, casts each hit to its expected widget class and hands all of them to the private
 * constructor in one call. The two inflate() overloads inflate the layout detached, optionally add
 * it to a parent, and then delegate to bind(), so every way of getting a holder ends in the same
 * lookup chain. A failed lookup aborts the chain and becomes a NullPointerException that carries
 * the resource name of the first absent id. The holder keeps only final view references and has no
 * way to rebind to another root.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View-binding holder for the options layout. Every field is looked up once in bind() and is never
 * null afterwards, so callers can use them without checks.
 */
public final class FragmentExtraJourneyBinding implements RootViewProvider {
   /**
    * Kept private and handed out through getRoot(), which overrides the RootViewProvider method;
    * every other view is a public final field that callers read directly.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ButtonView button;
   @NonNull
   public final CheckBoxView checkBoxOne;
   @NonNull
   public final CheckBoxView checkBoxThree;
   @NonNull
   public final CheckBoxView checkBoxTwo;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ConstraintLayout layoutOne;
   @NonNull
   public final ConstraintLayout layoutTwo;
   @NonNull
   public final ToolbarView toolbar;
   @NonNull
   public final TextView textFive;
   @NonNull
   public final TextView textFour;
   @NonNull
   public final TextView textOne;
   @NonNull
   public final TextView textThree;
   @NonNull
   public final TextView textTwo;
   /**
    * Typed only as View, so whatever widget class the layout declares under options_divider is
    * accepted without a cast.
    */
   @NonNull
   public final View divider;

   /**
    * Private, so instances come only from bind(). It stores the references without checking them
    * and relies on bind() having rejected every null before the call.
    */
   private FragmentExtraJourneyBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ButtonView button,
      @NonNull CheckBoxView checkBoxOne,
      @NonNull CheckBoxView checkBoxTwo,
      @NonNull CheckBoxView checkBoxThree,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ToolbarView toolbar,
      @NonNull TextView textOne,
      @NonNull TextView textTwo,
      @NonNull TextView textThree,
      @NonNull TextView textFour,
      @NonNull TextView textFive,
      @NonNull View divider
   ) {
      // Only assignments happen here; no view is queried, measured or changed during construction.
      this.rootView = rootView;
      this.button = button;
      this.checkBoxOne = checkBoxOne;
      this.checkBoxTwo = checkBoxTwo;
      this.checkBoxThree = checkBoxThree;
      this.contentLayout = contentLayout;
      this.layoutOne = layoutOne;
      this.layoutTwo = layoutTwo;
      this.toolbar = toolbar;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.divider = divider;
   }

   /**
    * Returns the view that was passed to bind() or inflated, not a copy.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up every required child under rootView in a fixed order and stops at the first one that
    * is absent. The exception names only that first missing id, so a layout missing several views
    * reports them one at a time.
    */
   @NonNull
   public static FragmentExtraJourneyBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id = R.id.options_button;
      // Each cast assumes the layout declares this id with a compatible view class. A mismatch
      // throws ClassCastException here rather than the missing-view exception below.
      ButtonView button = (ButtonView)ViewUtils.findDescendantView(rootView, id);
      // Each level runs only when the previous view was found, so at most one lookup fails and id
      // never moves past it. For example, if options_check_box_two is absent, the chain stops at
      // the third lookup with id equal to options_check_box_two, and none of the later ids is ever
      // searched.
      if (button != null) {
         id = R.id.options_check_box_one;
         CheckBoxView checkBoxOne = (CheckBoxView)ViewUtils.findDescendantView(rootView, id);
         if (checkBoxOne != null) {
            id = R.id.options_check_box_two;
            CheckBoxView checkBoxTwo = (CheckBoxView)ViewUtils.findDescendantView(rootView, id);
            if (checkBoxTwo != null) {
               id = R.id.options_check_box_three;
               CheckBoxView checkBoxThree = (CheckBoxView)ViewUtils.findDescendantView(rootView, id);
               if (checkBoxThree != null) {
                  id = R.id.options_layout_one;
                  ConstraintLayout layoutOne = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
                  if (layoutOne != null) {
                     id = R.id.options_layout_two;
                     ConstraintLayout layoutTwo = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
                     if (layoutTwo != null) {
                        id = R.id.options_content_layout;
                        ConstraintLayout contentLayout = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
                        if (contentLayout != null) {
                           id = R.id.options_toolbar;
                           ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(rootView, id);
                           if (toolbar != null) {
                              id = R.id.options_text_one;
                              TextView textOne = (TextView)ViewUtils.findDescendantView(rootView, id);
                              if (textOne != null) {
                                 id = R.id.options_text_two;
                                 TextView textTwo = (TextView)ViewUtils.findDescendantView(rootView, id);
                                 if (textTwo != null) {
                                    id = R.id.options_text_three;
                                    TextView textThree = (TextView)ViewUtils.findDescendantView(rootView, id);
                                    if (textThree != null) {
                                       id = R.id.options_text_four;
                                       TextView textFour = (TextView)ViewUtils.findDescendantView(rootView, id);
                                       if (textFour != null) {
                                          id = R.id.options_text_five;
                                          TextView textFive = (TextView)ViewUtils.findDescendantView(rootView, id);
                                          if (textFive != null) {
                                             id = R.id.options_divider;
                                             // No cast is written here because the matching
                                             // constructor parameter is a plain View.
                                             View divider = ViewUtils.findDescendantView(rootView, id);
                                             if (divider != null) {
                                                // The root itself is cast, so bind() only accepts a
                                                // ConstraintLayout root. Any other root type fails
                                                // with ClassCastException even when every child is
                                                // present.
                                                return new FragmentExtraJourneyBinding((ConstraintLayout)rootView, button, checkBoxOne, checkBoxTwo, checkBoxThree, layoutOne, layoutTwo, contentLayout, toolbar, textOne, textTwo, textThree, textFour, textFive, divider);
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
               }
            }
         }
      }

      // Reached only when a lookup returned null. At that point id still holds the id that failed,
      // which turns it into a readable resource name such as package:id/name.
      String missingId = rootView.getResources().getResourceName(id);
      // The unchecked NullPointerException is raised although nothing was dereferenced, so a
      // caller that catches NullPointerException around bind() or inflate() also catches the
      // missing-view case.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Callers that use this overload get a root attached to nothing and must add getRoot() to a
    * container themselves.
    */
   @NonNull
   public static FragmentExtraJourneyBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a container.
      return inflate(inflater, null, false);
   }

   /**
    * The parent is passed to the inflater only so the root's layout params are resolved. It is
    * never attached there; attaching happens below only when asked.
    */
   @NonNull
   public static FragmentExtraJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate() return the layout's own root rather than the parent, which
      // bind() needs because it casts that view to ConstraintLayout.
      View root = inflater.inflate(R.layout.options, parent, false);
      // When attachToParent is true, parent must not be null.
      if (attachToParent) {
         // The view is added before binding, so if bind() then throws, it stays attached to parent
         // even though no holder is returned.
         parent.addView(root);
      }
      // Any exception from bind() passes out of inflate() unchanged, so a layout that is only
      // partly valid never yields a binding.
      return bind(root);
   }
}
