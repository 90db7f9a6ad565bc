/*
 * Wraps the views of the list_item layout in typed fields, so callers reach the header, the list
 * and the three text views without repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each required child by id and either builds the holder or throws an exception naming
 * the first id it could not find. All fields are set once in the private constructor and never
 * reassigned.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ListItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  @androidx.annotation.NonNull
  public final TextView primaryText;

  @androidx.annotation.NonNull
  public final TextView secondaryText;

  @androidx.annotation.NonNull
  public final TextView tertiaryText;

  private ListItemBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout headerLayout,
      @androidx.annotation.NonNull RecyclerView itemList, @androidx.annotation.NonNull TextView primaryText,
      @androidx.annotation.NonNull TextView secondaryText, @androidx.annotation.NonNull TextView tertiaryText) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater can use parent only to build layout
    // params, and the add happens below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. For example, if header_layout is found but itemList is not, the message names
    // itemList.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so bind expects the layout's top element to be
      // one.
      return new ListItemBinding((ConstraintLayout) rootView, headerLayout, itemList, primaryText,
          secondaryText, tertiaryText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
