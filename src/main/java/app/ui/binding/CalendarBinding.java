/*
 * Binds the calendar layout: a ConstraintLayout root holding a calendar view, a RecyclerView and a
 * separator view. inflate builds the layout and gives its root to bind. bind looks up the three
 * children by id in that order and either wraps them all or throws, naming the first id it did not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import com.zaldenia.components.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;

  private CalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView,
      @NonNull RecyclerView recyclerView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the root is added to it is decided by
    // attachToParent, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the throw below name the exact view that
      // failed.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.calendar_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new CalendarBinding((ConstraintLayout) rootView, calendarView, recyclerView,
          separatorView);
    }
    // Example: if the calendar view and the recycler are found but the separator is not, id still
    // holds R.id.calendar_separator, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
