/*
 * Binds the R.layout.tabbed_pager layout into twelve named children. inflate and inflateWithParent
 * build a detached view tree, optionally add it to a parent, and pass it to bind. bind looks up
 * each child by its tabbedPager ID, casts it explicitly, and builds the binding only when all
 * twelve exist; otherwise it throws a NullPointerException naming the missing ID. The field names
 * differ from the IDs they receive, so the mapping in bind is what ties each field to a view in
 * the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.components.presentation.ui.alert.AlertView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for the {@link LayoutIds#tabbedPager} layout.
 */
public final class FragmentTicketSummaryBinding implements ViewBinding
{
	/**
	 * Private and reached only through getRoot; it is the same view bind received, cast to
	 * ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout root;
	/**
	 * Receives the view with ID tabbedPagerContainer.
	 */
	@NonNull
	public final ConstraintLayout clPaymentError;
	/**
	 * The four AlertView fields take the first, second, third and fourth alert IDs in that order.
	 */
	@NonNull
	public final AlertView cvTicketSummaryCancellationAlert;
	@NonNull
	public final AlertView cvTicketSummaryWalletAlert;
	@NonNull
	public final AlertView cvTicketAddToCalendarAlert;
	/**
	 * Receives tabbedPagerToolbar, which is looked up between the third and fourth alerts.
	 */
	@NonNull
	public final ToolbarView toolbar;
	@NonNull
	public final AlertView cvTicketSummaryTicketCodeCopiedAlert;
	/**
	 * leftImage and ivPaymentErrorEndIcon take the left and right image IDs respectively.
	 */
	@NonNull
	public final ImageView leftImage;
	@NonNull
	public final ImageView ivPaymentErrorEndIcon;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	/**
	 * Receives tabbedPagerViewPager, the last view checked.
	 */
	@NonNull
	public final ViewPager2 vpTickets;

	/**
	 * Parameters are positional and several share a type (four AlertViews, two ImageViews, two
	 * TextViews), so swapping two of the same type compiles but binds each field to the other
	 * view.
	 */
	private FragmentTicketSummaryBinding( @NonNull final ConstraintLayout root, @NonNull final ConstraintLayout clPaymentError,
			@NonNull final AlertView cvTicketSummaryCancellationAlert, @NonNull final AlertView cvTicketSummaryWalletAlert,
			@NonNull final AlertView cvTicketAddToCalendarAlert, @NonNull final ToolbarView toolbar,
			@NonNull final AlertView cvTicketSummaryTicketCodeCopiedAlert, @NonNull final ImageView leftImage,
			@NonNull final ImageView ivPaymentErrorEndIcon, @NonNull final TabLayout tabLayout,
			@NonNull final TextView titleText, @NonNull final TextView subtitleText,
			@NonNull final ViewPager2 vpTickets )
	{
		this.root = root;
		this.clPaymentError = clPaymentError;
		this.cvTicketSummaryCancellationAlert = cvTicketSummaryCancellationAlert;
		this.cvTicketSummaryWalletAlert = cvTicketSummaryWalletAlert;
		this.cvTicketAddToCalendarAlert = cvTicketAddToCalendarAlert;
		this.toolbar = toolbar;
		this.cvTicketSummaryTicketCodeCopiedAlert = cvTicketSummaryTicketCodeCopiedAlert;
		this.leftImage = leftImage;
		this.ivPaymentErrorEndIcon = ivPaymentErrorEndIcon;
		this.tabLayout = tabLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.vpTickets = vpTickets;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static FragmentTicketSummaryBinding inflate( @NonNull LayoutInflater inflater )
	{
		// Without a parent the root gets no layout params from a clPaymentError; callers that add it
		// later supply their own.
		return inflateWithParent( inflater, null, false );
	}

	@NonNull
	public static FragmentTicketSummaryBinding inflateWithParent( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent )
	{
		// The root is inflated detached even when attaching, so the binding is built from the
		// layout root itself rather than from the parent that inflate would return with
		// attachToParent set.
		final View root_ = inflater.inflate( R.layout.tabbed_pager, parent, false );
		if ( attachToParent )
		{
			// A null parent with attachToParent true fails here with a NullPointerException,
			// before any view lookup runs.
			parent.addView( root_ );
		}
		// Runs after addView, so a failed lookup leaves the inflated view already inside parent.
		return bind( root_ );
	}

	@NonNull
	public static FragmentTicketSummaryBinding bind( @NonNull View root_ )
	{
		// Reports the first missing child view by its resource name.
		int id;
		// Each lookup stores its ID in id before searching, so leaving this block always carries
		// the ID of the first view not found; later views are not checked once one is missing.
		missingId:
		{
			// For example, a layout with everything but tabbedPagerTitleText passes ten checks,
			// then leaves the block with id set to that ID, and the message ends with its name in
			// package:id/entry form.
			id = R.id.tabbedPagerContainer;
			// Lookup order here only decides which missing view is reported first; a view present
			// with the wrong type fails on the cast instead of reaching the null check.
			final ConstraintLayout clPaymentError = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( clPaymentError == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerFirstAlert;
			final AlertView cvTicketSummaryCancellationAlert = (AlertView) ViewBindings.findChildViewById( root_, id );
			if ( cvTicketSummaryCancellationAlert == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerSecondAlert;
			final AlertView cvTicketSummaryWalletAlert = (AlertView) ViewBindings.findChildViewById( root_, id );
			if ( cvTicketSummaryWalletAlert == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerThirdAlert;
			final AlertView cvTicketAddToCalendarAlert = (AlertView) ViewBindings.findChildViewById( root_, id );
			if ( cvTicketAddToCalendarAlert == null )
			{
				break missingId;
			}
			// The toolbar is the fifth check, so a layout missing both the toolbar and the fourth
			// alert reports only the toolbar.
			id = R.id.tabbedPagerToolbar;
			final ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById( root_, id );
			if ( toolbar == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerFourthAlert;
			final AlertView cvTicketSummaryTicketCodeCopiedAlert = (AlertView) ViewBindings.findChildViewById( root_, id );
			if ( cvTicketSummaryTicketCodeCopiedAlert == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerLeftImage;
			final ImageView leftImage = (ImageView) ViewBindings.findChildViewById( root_, id );
			if ( leftImage == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerRightImage;
			final ImageView ivPaymentErrorEndIcon = (ImageView) ViewBindings.findChildViewById( root_, id );
			if ( ivPaymentErrorEndIcon == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerTabLayout;
			final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById( root_, id );
			if ( tabLayout == null )
			{
				break missingId;
			}
			// titleText and subtitleText are both TextViews, so if their IDs were exchanged in the
			// layout the casts would still pass and the fields would hold each other's views.
			id = R.id.tabbedPagerTitleText;
			final TextView titleText = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( titleText == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerSubtitleText;
			final TextView subtitleText = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( subtitleText == null )
			{
				break missingId;
			}
			id = R.id.tabbedPagerViewPager;
			// This is the last lookup, so reaching the return below means all twelve children were
			// found.
			final ViewPager2 vpTickets = (ViewPager2) ViewBindings.findChildViewById( root_, id );
			if ( vpTickets == null )
			{
				break missingId;
			}

			// Casting the root fails with ClassCastException if the layout root is not a
			// ConstraintLayout; this is separate from the missing-view report below.
			return new FragmentTicketSummaryBinding( (ConstraintLayout) root_, clPaymentError, cvTicketSummaryCancellationAlert, cvTicketSummaryWalletAlert,
					cvTicketAddToCalendarAlert, toolbar, cvTicketSummaryTicketCodeCopiedAlert, leftImage, ivPaymentErrorEndIcon, tabLayout, titleText,
					subtitleText, vpTickets );
		}
		// getResourceName throws Resources.NotFoundException if the ID has no name in the loaded
		// resources, which would replace the intended message.
		final String resourceName = root_.getResources().getResourceName( id );
		// NullPointerException is the reported type, so a caller that wants to catch a missing
		// view must catch that.
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
