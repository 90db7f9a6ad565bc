/*
 * Wraps the list header layout's views in one object: inflate builds the layout and hands its root
 * to bind, which finds the recycler and text views by id and throws if either is absent. Callers
 * reach both views through public fields and the root through getRoot.
 */
package ticket.binding;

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

import com.zaldenia.ticket.R;

public final class ListHeaderBinding implements RootViewProvider {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView textView;
   private ListHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textView
   ) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.textView = textView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ListHeaderBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id = R.id.list_header_recycler;
      RecyclerView recyclerView = (RecyclerView)ViewUtils.findDescendantView(rootView, id);
      if (recyclerView != null) {
         // Set before the second lookup so that, if the text view is missing, the exception names
         // its id rather than the recycler's.
         id = R.id.list_header_text;
         TextView textView = (TextView)ViewUtils.findDescendantView(rootView, id);
         if (textView != null) {
            // The root must itself be a ConstraintLayout; any other view type makes this cast
            // throw.
            return new ListHeaderBinding((ConstraintLayout)rootView, recyclerView, textView);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is passed only so the root gets layout parameters from it; attaching happens
      // separately below and needs a non-null parent when requested.
      View root = inflater.inflate(R.layout.list_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
