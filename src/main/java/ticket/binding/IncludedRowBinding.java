/*
 * Wraps an inflated layout whose root is a ConstraintLayout. Both inflate overloads end in bind,
 * which only null-checks and casts the root, and getRoot hands that root back. Unlike the other
 * bindings here, the class implements RootViewProvider rather than ViewBinding.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;

import com.zaldenia.ticket.R;

/**
 * Binding for a layout whose only bound view is its ConstraintLayout root.
 */
public final class IncludedRowBinding implements RootViewProvider {
   /**
    * Set once in the constructor, which only bind calls, so it always holds the root that bind was
    * given.
    */
   @NonNull
   private final ConstraintLayout rootView;
   private IncludedRowBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Unlike the other bindings, there are no children to find, so the only failures are a null
    * root or a root that is not a ConstraintLayout.
    */
   @NonNull
   public static IncludedRowBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      return new IncludedRowBinding((ConstraintLayout)rootView);
   }

   @NonNull
   public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the inflater has no parent to build layout params from, so the root's own
      // layout attributes are dropped and the view stays detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // The parent supplies layout params only, and attaching is done explicitly below.
      View root = inflater.inflate(R.layout.root, parent, false);
      if (attachToParent) {
         // Requires a non-null parent whenever attachToParent is true.
         parent.addView(root);
      }
      // Both inflate paths run through bind, so the same cast applies to a freshly inflated root.
      return bind(root);
   }
}
