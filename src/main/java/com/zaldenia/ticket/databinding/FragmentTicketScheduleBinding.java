/*
 * Binds the schedule layout into a holder of eleven required children. inflate creates a detached
 * tree from R.layout.fragment_ticket_schedule, optionally adds it to a parent, and passes it to
 * bind. bind looks up each child from the root in a fixed order, stops at the first missing one,
 * and throws a NullPointerException with that view's resource name. One child,
 * inJourneyRouteChanges, is handed to TicketItemBinding3.bind, and the result is stored in place
 * of the raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.text.DepartureArrivalTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;
import ticket.binding.TicketItemBinding3;

public final class FragmentTicketScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final DepartureArrivalTextView departureArrival;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout clJourneyNotStarted;

  @NonNull
  public final ConstraintLayout clJourneyStarted;

  /**
   * Holds a binding object rather than a view; the object comes from TicketItemBinding3.bind.
   */
  @NonNull
  public final TicketItemBinding3 inJourneyRouteChanges;

  @NonNull
  public final RecyclerView rvTrainRoutes;

  @NonNull
  public final RecyclerView rvTrainSchedule;

  @NonNull
  public final ConstraintLayout clTicketScheduleRealTimeLocation;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View vTicketScheduleRealTimeLocationShadow;

  @NonNull
  public final ButtonView button;

  /**
   * Private, so instances exist only after bind has found all eleven children.
   */
  private FragmentTicketScheduleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ToolbarView toolbar,
      @NonNull DepartureArrivalTextView departureArrival,
      @NonNull TextView textView,
      @NonNull ConstraintLayout clJourneyNotStarted,
      @NonNull ConstraintLayout clJourneyStarted,
      @NonNull TicketItemBinding3 inJourneyRouteChanges,
      @NonNull RecyclerView rvTrainRoutes,
      @NonNull RecyclerView rvTrainSchedule,
      @NonNull ConstraintLayout clTicketScheduleRealTimeLocation,
      @NonNull View vTicketScheduleRealTimeLocationShadow,
      @NonNull ButtonView button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.departureArrival = departureArrival;
    this.textView = textView;
    this.clJourneyNotStarted = clJourneyNotStarted;
    this.clJourneyStarted = clJourneyStarted;
    this.inJourneyRouteChanges = inJourneyRouteChanges;
    this.rvTrainRoutes = rvTrainRoutes;
    this.rvTrainSchedule = rvTrainSchedule;
    this.clTicketScheduleRealTimeLocation = clTicketScheduleRealTimeLocation;
    this.vTicketScheduleRealTimeLocationShadow = vTicketScheduleRealTimeLocationShadow;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because inflation does not attach; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_ticket_schedule, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends in the return, so the lines after it run only through a break, and
    // id then names the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.departureArrival;
      DepartureArrivalTextView departureArrival = ViewBindings.findChildViewById(rootView, id);
      if (departureArrival == null) {
        break missingId;
      }

      // The generic findChildViewById takes its type from the assignment, so a view with this ID
      // of another class throws ClassCastException here rather than breaking out.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.clJourneyNotStarted;
      ConstraintLayout clJourneyNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (clJourneyNotStarted == null) {
        break missingId;
      }

      id = R.id.clJourneyStarted;
      ConstraintLayout clJourneyStarted = ViewBindings.findChildViewById(rootView, id);
      if (clJourneyStarted == null) {
        break missingId;
      }

      id = R.id.inJourneyRouteChanges;
      // Fetched as a plain View first, so its absence is reported the same way as the others
      // before the nested binding is built.
      View inJourneyRouteChangesView = ViewBindings.findChildViewById(rootView, id);
      if (inJourneyRouteChangesView == null) {
        break missingId;
      }
      // Any failure inside TicketItemBinding3.bind surfaces from here, after the first five
      // lookups succeeded and before the RecyclerView lookups run.
      TicketItemBinding3 inJourneyRouteChanges = TicketItemBinding3.bind(inJourneyRouteChangesView);

      id = R.id.rvTrainRoutes;
      RecyclerView rvTrainRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainRoutes == null) {
        break missingId;
      }

      id = R.id.rvTrainSchedule;
      RecyclerView rvTrainSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainSchedule == null) {
        break missingId;
      }

      id = R.id.clTicketScheduleRealTimeLocation;
      ConstraintLayout clTicketScheduleRealTimeLocation = ViewBindings.findChildViewById(rootView, id);
      if (clTicketScheduleRealTimeLocation == null) {
        break missingId;
      }

      id = R.id.vTicketScheduleRealTimeLocationShadow;
      View vTicketScheduleRealTimeLocationShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTicketScheduleRealTimeLocationShadow == null) {
        break missingId;
      }

      id = R.id.button;
      ButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast is the last check, so a root of another type fails only after all eleven
      // lookups pass.
      return new FragmentTicketScheduleBinding((ConstraintLayout) rootView, toolbar, departureArrival, textView, clJourneyNotStarted, clJourneyStarted, inJourneyRouteChanges, rvTrainRoutes, rvTrainSchedule, clTicketScheduleRealTimeLocation, vTicketScheduleRealTimeLocationShadow, button);
    }
    // For example, with rvTrainSchedule missing, id holds R.id.rvTrainSchedule and the message
    // ends with its resource name in package:id/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
