/*
 * Binds the detail layout into a typed holder. bind() looks up twenty-two child ids under the
 * root, and one of them is an included sub-layout that is bound separately through
 * IconTextItemBinding.bind() and stored as a nested holder. Both inflate() overloads inflate the
 * layout detached, optionally add it to a parent, and then funnel into bind(). The lookups run in
 * a fixed order, and the first absent view stops the chain and is reported by resource name in a
 * NullPointerException. A failure inside the nested bind surfaces as whatever that call throws.
 * All references are final and are set once by the private constructor.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;
import ticket.binding.IconTextItemBinding;

/**
 * View-binding holder for the detail layout. It also holds a nested IconTextItemBinding for an
 * included sub-layout, built from that sub-layout's root view.
 */
public final class FragmentExtraSaleBinding implements RootViewProvider {
   /**
    * Kept private behind getRoot(); every other reference is public and final, so callers read the
    * views directly.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ButtonView button;
   @NonNull
   public final ConstraintLayout layoutOne;
   @NonNull
   public final ConstraintLayout layoutThree;
   @NonNull
   public final ConstraintLayout layoutTwo;
   /**
    * A separate holder whose own root is the included view, not rootView; the included item's
    * children are reached through this field rather than as fields of this class.
    */
   @NonNull
   public final IconTextItemBinding includedBinding;
   /**
    * This class sets no adapter or layout manager on either list, so both stay empty until the
    * caller supplies them.
    */
   @NonNull
   public final RecyclerView rvExtraSaleOutwardSections;
   @NonNull
   public final RecyclerView rvExtraSaleReturnSections;
   @NonNull
   public final ToolbarView toolbar;
   @NonNull
   public final TextView labelFive;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelSeven;
   @NonNull
   public final TextView labelSix;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final View dividerOne;
   @NonNull
   public final View dividerThree;
   @NonNull
   public final View dividerTwo;

   /**
    * This and the next field are looked up last, after the dividers, so a layout missing them
    * reports them only when every earlier view is present.
    */
   @NonNull
   public final TextView tvExtraSaleOutwardSectionsExcluded;

   @NonNull
   public final TextView tvExtraSaleReturnSectionsExcluded;

   /**
    * The parameter order matches bind()'s lookup order and the single call in bind(). Adding a
    * view means changing the field list, this signature and that call together. Many parameters
    * share a type, so a swap of positions would still compile.
    */
   private FragmentExtraSaleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ButtonView button,
      @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree,
      @NonNull IconTextItemBinding includedBinding,
      @NonNull RecyclerView rvExtraSaleOutwardSections,
      @NonNull RecyclerView rvExtraSaleReturnSections,
      @NonNull ToolbarView toolbar,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView labelOne,
      @NonNull TextView labelTwo,
      @NonNull TextView labelThree,
      @NonNull TextView labelFour,
      @NonNull TextView labelFive,
      @NonNull TextView labelSix,
      @NonNull TextView labelSeven,
      @NonNull View dividerOne,
      @NonNull View dividerTwo,
      @NonNull View dividerThree, @NonNull TextView tvExtraSaleOutwardSectionsExcluded, @NonNull TextView tvExtraSaleReturnSectionsExcluded) {
      // Plain stores: this class does nothing more to the views, and that includes the nested
      // binding, which is already built when it arrives.
      this.rootView = rootView;
      this.button = button;
      this.layoutOne = layoutOne;
      this.layoutTwo = layoutTwo;
      this.layoutThree = layoutThree;
      this.includedBinding = includedBinding;
      this.rvExtraSaleOutwardSections = rvExtraSaleOutwardSections;
      this.rvExtraSaleReturnSections = rvExtraSaleReturnSections;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
      this.labelSix = labelSix;
      this.labelSeven = labelSeven;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.tvExtraSaleOutwardSectionsExcluded = tvExtraSaleOutwardSectionsExcluded;
      this.tvExtraSaleReturnSectionsExcluded = tvExtraSaleReturnSectionsExcluded;
   }

   /**
    * Gives the root stored at construction; the included item's root is reached separately through
    * includedBinding.getRoot() if that holder provides it.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up each required view in a fixed order. The first missing one ends the search and is
    * named in the exception, so the lookup order decides which id a broken layout reports.
    */
   @NonNull
   public static FragmentExtraSaleBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id = R.id.detail_button;
      // Each cast expects the widget class the layout declares for that id. A mismatch throws
      // ClassCastException at that lookup, before its null check can run.
      ButtonView button = (ButtonView)ViewUtils.findDescendantView(rootView, id);
      if (button != null) {
         id = R.id.detail_layout_one;
         ConstraintLayout layoutOne = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
         if (layoutOne != null) {
            id = R.id.detail_layout_two;
            ConstraintLayout layoutTwo = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
            if (layoutTwo != null) {
               id = R.id.detail_layout_three;
               ConstraintLayout layoutThree = (ConstraintLayout)ViewUtils.findDescendantView(rootView, id);
               if (layoutThree != null) {
                  id = R.id.detail_included_item;
                  // The included item is fetched as a plain View and then bound on its own. Its
                  // children are resolved within that subtree, not within rootView.
                  View includedView = ViewUtils.findDescendantView(rootView, id);
                  // A null here means the included item's id is absent, and the throw below then
                  // reports detail_included_item.
                  if (includedView != null) {
                     // Any failure inside the nested bind propagates from here, before the
                     // remaining detail views are checked.
                     IconTextItemBinding includedBinding = IconTextItemBinding.bind(includedView);
                     // This id is set only after the nested bind succeeds, so a missing included
                     // item is still reported under detail_included_item.
                     id = R.id.detail_recycler_one;
                     // Lookups go back to searching rootView, not includedView, once the nested
                     // bind has returned.
                     RecyclerView rvExtraSaleOutwardSections = (RecyclerView)ViewUtils.findDescendantView(rootView, id);
                     if (rvExtraSaleOutwardSections != null) {
                        id = R.id.detail_recycler_two;
                        RecyclerView rvExtraSaleReturnSections = (RecyclerView)ViewUtils.findDescendantView(rootView, id);
                        if (rvExtraSaleReturnSections != null) {
                           id = R.id.detail_toolbar;
                           ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(rootView, id);
                           if (toolbar != null) {
                              id = R.id.detail_title;
                              TextView titleText = (TextView)ViewUtils.findDescendantView(rootView, id);
                              if (titleText != null) {
                                 id = R.id.detail_subtitle;
                                 TextView subtitleText = (TextView)ViewUtils.findDescendantView(rootView, id);
                                 if (subtitleText != null) {
                                    id = R.id.detail_label_one;
                                    TextView labelOne = (TextView)ViewUtils.findDescendantView(rootView, id);
                                    if (labelOne != null) {
                                       id = R.id.detail_label_two;
                                       TextView labelTwo = (TextView)ViewUtils.findDescendantView(rootView, id);
                                       if (labelTwo != null) {
                                          id = R.id.detail_label_three;
                                          TextView labelThree = (TextView)ViewUtils.findDescendantView(rootView, id);
                                          if (labelThree != null) {
                                             id = R.id.detail_label_four;
                                             TextView labelFour = (TextView)ViewUtils.findDescendantView(rootView, id);
                                             // Worked case: with every view present except
                                             // detail_label_four, lookups one to thirteen succeed,
                                             // including the nested bind at the fifth. The
                                             // fourteenth sets id to detail_label_four and finds
                                             // null, so control falls out of every level to the
                                             // throw, and the message reads "Missing required view
                                             // with ID: " followed by that resource's name.
                                             if (labelFour != null) {
                                                id = R.id.detail_label_five;
                                                TextView labelFive = (TextView)ViewUtils.findDescendantView(rootView, id);
                                                if (labelFive != null) {
                                                   id = R.id.detail_label_six;
                                                   TextView labelSix = (TextView)ViewUtils.findDescendantView(rootView, id);
                                                   if (labelSix != null) {
                                                      id = R.id.detail_label_seven;
                                                      TextView labelSeven = (TextView)ViewUtils.findDescendantView(rootView, id);
                                                      if (labelSeven != null) {
                                                         id = R.id.detail_divider_one;
                                                         // Dividers are typed only as View, so these lookups
                                                         // cannot fail on a class mismatch.
                                                         View dividerOne = ViewUtils.findDescendantView(rootView, id);
                                                         if (dividerOne != null) {
                                                            id = R.id.detail_divider_two;
                                                            View dividerTwo = ViewUtils.findDescendantView(rootView, id);
                                                            if (dividerTwo != null) {
                                                               id = R.id.detail_divider_three;
                                                               View dividerThree = ViewUtils.findDescendantView(rootView, id);
                                                               if (dividerThree != null) {
                                                                  id = R.id.tvExtraSaleOutwardSectionsExcluded;
                                                                  // No explicit cast appears, so the type comes from
                                                                  // the assignment target, and a view of another class
                                                                  // still fails with ClassCastException at this
                                                                  // assignment.
                                                                  TextView tvExtraSaleOutwardSectionsExcluded = ViewUtils.findDescendantView(rootView, id);
                                                                  if (tvExtraSaleOutwardSectionsExcluded != null) {
                                                                      id = R.id.tvExtraSaleReturnSectionsExcluded;
                                                                      TextView tvExtraSaleReturnSectionsExcluded = ViewUtils.findDescendantView(rootView, id);
                                                                      if (tvExtraSaleReturnSectionsExcluded != null) {
                                                                          // The root is cast to ConstraintLayout, so any other
                                                                          // root type fails here even with all children
                                                                          // present.
                                                                          return new FragmentExtraSaleBinding((ConstraintLayout)rootView, button, layoutOne, layoutTwo, layoutThree, includedBinding, rvExtraSaleOutwardSections, rvExtraSaleReturnSections, toolbar, titleText, subtitleText, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, dividerOne, dividerTwo, dividerThree, tvExtraSaleOutwardSectionsExcluded, tvExtraSaleReturnSectionsExcluded);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the lookup that returned null. getResourceName throws Resources.NotFoundException
      // if the id is not a known resource.
      String missingId = rootView.getResources().getResourceName(id);
      // Being unchecked, the exception needs no throws clause and passes straight through both
      // inflate() overloads to their callers.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Convenience overload: the root is neither attached anywhere nor given layout params by a
    * container, so the caller places getRoot() itself.
    */
   @NonNull
   public static FragmentExtraSaleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentExtraSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflated detached from the parent, and added below only when attachToParent is true.
      View root = inflater.inflate(R.layout.detail, parent, false);
      // The attach happens before bind(), so if binding throws, root stays inside parent even
      // though no holder is returned.
      if (attachToParent) {
         // A null parent with attachToParent set throws here.
         parent.addView(root);
      }
      // The returned holder's getRoot() is the inflated view itself, whether or not it was added
      // to parent.
      return bind(root);
   }
}
