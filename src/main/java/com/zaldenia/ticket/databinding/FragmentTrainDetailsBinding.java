/*
 * Binds the R.layout.fragment_train_details layout into seven named children. inflate and
 * inflateWithParent build a detached view tree, optionally add it to a parent, and pass it to
 * bind. bind looks up each child by its searchForm ID in a fixed order and builds the binding once
 * all are found; one child is wrapped through TicketItemBinding3.bind. The first missing ID ends
 * in a NullPointerException carrying that ID's resource name.
 */
package com.zaldenia.ticket.databinding;

import ticket.binding.TicketItemBinding3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.text.DepartureArrivalTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for the {@link LayoutIds#searchForm} layout.
 */
public final class FragmentTrainDetailsBinding implements ViewBinding
{
	/**
	 * Kept private and exposed only through getRoot, as the ConstraintLayout that bind cast.
	 */
	@NonNull
	private final ConstraintLayout root;
	@NonNull
	public final ToolbarView toolbar;
	@NonNull
	public final DepartureArrivalTextView departureArrival;
	@NonNull
	public final FrameLayout contentFrame;
	/**
	 * Stores the nested binding built from the searchFormInnerItem view, not the view itself.
	 */
	@NonNull
	public final TicketItemBinding3 inJourneyRouteChanges;
	/**
	 * The two RecyclerView fields take searchFormFirstList and searchFormSecondList in that order.
	 */
	@NonNull
	public final RecyclerView rvTrainDetailsList;
	@NonNull
	public final RecyclerView rvTrainDetailsServices;
	@NonNull
	public final TabSelectorView tabSelector;

	/**
	 * The parameters are positional and the two RecyclerViews sit side by side, so exchanging them
	 * compiles and silently swaps the fields.
	 */
	private FragmentTrainDetailsBinding( @NonNull final ConstraintLayout root, @NonNull final ToolbarView toolbar,
			@NonNull final DepartureArrivalTextView departureArrival, @NonNull final FrameLayout contentFrame,
			@NonNull final TicketItemBinding3 inJourneyRouteChanges, @NonNull final RecyclerView rvTrainDetailsList,
			@NonNull final RecyclerView rvTrainDetailsServices, @NonNull final TabSelectorView tabSelector )
	{
		this.root = root;
		this.toolbar = toolbar;
		this.departureArrival = departureArrival;
		this.contentFrame = contentFrame;
		this.inJourneyRouteChanges = inJourneyRouteChanges;
		this.rvTrainDetailsList = rvTrainDetailsList;
		this.rvTrainDetailsServices = rvTrainDetailsServices;
		this.tabSelector = tabSelector;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentTrainDetailsBinding inflate( @NonNull LayoutInflater inflater )
	{
		// A null parent with false means nothing is attached and no layout params are taken from a
		// parent.
		return inflateWithParent( inflater, null, false );
	}

	@NonNull
	public static FragmentTrainDetailsBinding inflateWithParent( @NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent )
	{
		// Inflating detached keeps the binding rooted at the form layout whether or not it is then
		// attached.
		final View root_ = inflater.inflate( R.layout.fragment_train_details, parent, false );
		if ( attachToParent )
		{
			// Fails with a NullPointerException if attachToParent is true and parent is null.
			parent.addView( root_ );
		}
		// bind runs after any addView, so a failed lookup leaves the view added to parent.
		return bind( root_ );
	}

	@NonNull
	public static FragmentTrainDetailsBinding bind( @NonNull View root_ )
	{
		// Reports the first missing child view by its resource name.
		int id;
		// Each step sets id before its lookup, so a break reports the view that was being
		// searched.
		missingId:
		{
			// For example, with searchFormContentFrame missing, the toolbar and departure checks
			// pass, id is left at searchFormContentFrame, and the message ends with that name.
			id = R.id.searchFormToolbar;
			final ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById( root_, id );
			if ( toolbar == null )
			{
				break missingId;
			}
			id = R.id.searchFormDepartureArrival;
			final DepartureArrivalTextView departureArrival =
					(DepartureArrivalTextView) ViewBindings.findChildViewById( root_, id );
			if ( departureArrival == null )
			{
				break missingId;
			}
			id = R.id.searchFormContentFrame;
			final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById( root_, id );
			if ( contentFrame == null )
			{
				break missingId;
			}
			id = R.id.searchFormInnerItem;
			// Taken as a plain View because its type is checked by the nested binding, not here.
			final View innerItem = ViewBindings.findChildViewById( root_, id );
			if ( innerItem == null )
			{
				break missingId;
			}
			// The included layout is bound through its own binding class.
			final TicketItemBinding3 inJourneyRouteChanges = TicketItemBinding3.bind( innerItem );
			// The nested bind has already run by now, so a failure inside it surfaces before the
			// two lists and the tab selector are checked.
			id = R.id.searchFormFirstList;
			final RecyclerView rvTrainDetailsList = (RecyclerView) ViewBindings.findChildViewById( root_, id );
			if ( rvTrainDetailsList == null )
			{
				break missingId;
			}
			id = R.id.searchFormSecondList;
			final RecyclerView rvTrainDetailsServices = (RecyclerView) ViewBindings.findChildViewById( root_, id );
			if ( rvTrainDetailsServices == null )
			{
				break missingId;
			}
			// This is the last lookup; only when it succeeds does control reach the return.
			id = R.id.searchFormTabSelector;
			final TabSelectorView tabSelector = (TabSelectorView) ViewBindings.findChildViewById( root_, id );
			if ( tabSelector == null )
			{
				break missingId;
			}

			// The root cast throws ClassCastException if the layout root is not a
			// ConstraintLayout.
			return new FragmentTrainDetailsBinding( (ConstraintLayout) root_, toolbar, departureArrival, contentFrame,
					inJourneyRouteChanges, rvTrainDetailsList, rvTrainDetailsServices, tabSelector );
		}
		// getResourceName gives the package:id/entry form, so the message names the layout ID,
		// such as searchFormTabSelector, rather than its number.
		final String resourceName = root_.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
