/*
 * Binds twenty required child views of the settings layout, plus the root, to typed fields.
 * inflate and inflateWithParent both inflate R.layout.settings and pass the root to bind. bind
 * checks each ID in turn with ViewBindings.findChildViewById and an explicit cast, and calls the
 * private constructor only when none is missing. The first missing ID becomes the resource name in
 * a NullPointerException message.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * View binding for the {@link LayoutIds#settings} layout.
 */
public final class FragmentCateringBinding implements ViewBinding
{
	/**
	 * The settings layout's root element. getRoot returns it, and bind obtains it by casting
	 * root_, not by lookup.
	 */
	@NonNull
	private final ConstraintLayout root;
	@NonNull
	public final ButtonView submitButton;
	@NonNull
	public final ConstraintLayout section1;
	@NonNull
	public final ConstraintLayout section2;
	@NonNull
	public final ConstraintLayout section3;
	@NonNull
	public final ConstraintLayout section4;
	@NonNull
	public final ConstraintLayout section5;
	@NonNull
	public final RecyclerView firstRecycler;
	@NonNull
	public final RecyclerView secondRecycler;
	@NonNull
	public final ScrollView scrollContainer;
	/**
	 * Filled from the view with ID settingsSwitchOne, while switchTwo comes from
	 * settingsSwitchTwo.
	 */
	@NonNull
	public final SwitchView swExtrasCateringDeparture;
	@NonNull
	public final SwitchView switchTwo;
	@NonNull
	public final ToolbarView toolbar;
	@NonNull
	public final TextView textOne;
	@NonNull
	public final TextView textTwo;
	@NonNull
	public final TextView textThree;
	@NonNull
	public final TextView textFour;
	@NonNull
	public final TextView textFive;
	@NonNull
	public final View divider;

	/**
	 * These two are looked up last in bind, after the divider, and are the last two constructor
	 * arguments.
	 */
	@NonNull
	public final ConstraintLayout clExtrasCateringDeparture;

	@NonNull
	public final ConstraintLayout clExtrasCateringReturn;

	/**
	 * Takes the root and the twenty children in the order bind finds them. It only stores
	 * references and checks nothing, relying on bind to have ruled out nulls.
	 */
	private FragmentCateringBinding( @NonNull final ConstraintLayout root, @NonNull final ButtonView submitButton,
			@NonNull final ConstraintLayout section1, @NonNull final ConstraintLayout section2,
			@NonNull final ConstraintLayout section3, @NonNull final ConstraintLayout section4,
			@NonNull final ConstraintLayout section5, @NonNull final RecyclerView firstRecycler,
			@NonNull final RecyclerView secondRecycler, @NonNull final ScrollView scrollContainer,
			@NonNull final SwitchView swExtrasCateringDeparture, @NonNull final SwitchView switchTwo,
			@NonNull final ToolbarView toolbar, @NonNull final TextView textOne,
			@NonNull final TextView textTwo, @NonNull final TextView textThree, @NonNull final TextView textFour,
			@NonNull final TextView textFive, @NonNull final View divider, @NonNull ConstraintLayout clExtrasCateringDeparture, @NonNull ConstraintLayout clExtrasCateringReturn)
	{
		this.root = root;
		this.submitButton = submitButton;
		this.section1 = section1;
		this.section2 = section2;
		this.section3 = section3;
		this.section4 = section4;
		this.section5 = section5;
		this.firstRecycler = firstRecycler;
		this.secondRecycler = secondRecycler;
		this.scrollContainer = scrollContainer;
		this.swExtrasCateringDeparture = swExtrasCateringDeparture;
		this.switchTwo = switchTwo;
		this.toolbar = toolbar;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.textFive = textFive;
		this.divider = divider;
		this.clExtrasCateringDeparture = clExtrasCateringDeparture;
		this.clExtrasCateringReturn = clExtrasCateringReturn;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		// Always the instance that was passed to bind, so callers attaching it elsewhere move this
		// same view.
		return root;
	}

	@NonNull
	public static FragmentCateringBinding inflate( @NonNull LayoutInflater inflater )
	{
		// There is no three-argument inflate overload. The form that takes a parent is
		// inflateWithParent, and this one passes no parent and never attaches.
		return inflateWithParent( inflater, null, false );
	}

	@NonNull
	public static FragmentCateringBinding inflateWithParent( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent )
	{
		// The root is inflated without attaching so the returned binding wraps the settings root,
		// not the parent group.
		final View root_ = inflater.inflate( R.layout.settings, parent, false );
		if ( attachToParent )
		{
			// parent must be non-null when attachToParent is true, or this throws a
			// NullPointerException.
			parent.addView( root_ );
		}
		// Attaching does not change what bind finds, since bind searches only the subtree under
		// root_.
		return bind( root_ );
	}

	@NonNull
	public static FragmentCateringBinding bind( @NonNull View root_ )
	{
		// Reports the first missing child view by its resource name.
		int id;
		// Nineteen views are required; the block returns only when all are found, and any break
		// leaves id naming the first one absent in lookup order.
		missingId:
		{
			id = R.id.settingsSubmitButton;
			// The explicit cast matches the declared type. A view of another class carrying this
			// ID throws ClassCastException here instead of being treated as missing, and the same
			// holds for every typed lookup below.
			final ButtonView submitButton = (ButtonView) ViewBindings.findChildViewById( root_, id );
			if ( submitButton == null )
			{
				break missingId;
			}
			// The five sections are checked in numeric order, so when several are absent the
			// lowest-numbered one is reported.
			id = R.id.settingsSection1;
			final ConstraintLayout section1 = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( section1 == null )
			{
				break missingId;
			}
			id = R.id.settingsSection2;
			final ConstraintLayout section2 = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( section2 == null )
			{
				break missingId;
			}
			id = R.id.settingsSection3;
			final ConstraintLayout section3 = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( section3 == null )
			{
				break missingId;
			}
			id = R.id.settingsSection4;
			final ConstraintLayout section4 = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( section4 == null )
			{
				break missingId;
			}
			id = R.id.settingsSection5;
			final ConstraintLayout section5 = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if ( section5 == null )
			{
				break missingId;
			}
			id = R.id.settingsFirstRecycler;
			final RecyclerView firstRecycler = (RecyclerView) ViewBindings.findChildViewById( root_, id );
			if ( firstRecycler == null )
			{
				break missingId;
			}
			id = R.id.settingsSecondRecycler;
			final RecyclerView secondRecycler = (RecyclerView) ViewBindings.findChildViewById( root_, id );
			if ( secondRecycler == null )
			{
				break missingId;
			}
			id = R.id.settingsScrollContainer;
			// Children inside the scroll container are still found, since the lookup searches the
			// whole tree under the root.
			final ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById( root_, id );
			if ( scrollContainer == null )
			{
				break missingId;
			}
			id = R.id.settingsSwitchOne;
			final SwitchView swExtrasCateringDeparture = (SwitchView) ViewBindings.findChildViewById( root_, id );
			if ( swExtrasCateringDeparture == null )
			{
				break missingId;
			}
			id = R.id.settingsSwitchTwo;
			final SwitchView switchTwo = (SwitchView) ViewBindings.findChildViewById( root_, id );
			if ( switchTwo == null )
			{
				break missingId;
			}
			id = R.id.settingsToolbar;
			final ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById( root_, id );
			if ( toolbar == null )
			{
				break missingId;
			}
			// The five texts also follow numeric order. A layout missing settingsTextThree and
			// settingsTextFive reports settingsTextThree, because the block is left there.
			id = R.id.settingsTextOne;
			final TextView textOne = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( textOne == null )
			{
				break missingId;
			}
			id = R.id.settingsTextTwo;
			final TextView textTwo = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( textTwo == null )
			{
				break missingId;
			}
			id = R.id.settingsTextThree;
			final TextView textThree = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( textThree == null )
			{
				break missingId;
			}
			id = R.id.settingsTextFour;
			final TextView textFour = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( textFour == null )
			{
				break missingId;
			}
			id = R.id.settingsTextFive;
			final TextView textFive = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( textFive == null )
			{
				break missingId;
			}
			id = R.id.settingsDivider;
			// The divider is taken as a plain View, so any view class with this ID passes; only
			// its absence is caught.
			final View divider = ViewBindings.findChildViewById( root_, id );
			if ( divider == null )
			{
				break missingId;
			}

			// These IDs lack the settings prefix but are just as required. A layout missing only
			// clExtrasCateringReturn fails after the nineteen earlier lookups succeed.
			id = R.id.clExtrasCateringDeparture;
			ConstraintLayout clExtrasCateringDeparture = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if (clExtrasCateringDeparture == null) {
			  break missingId;
			}

			id = R.id.clExtrasCateringReturn;
			ConstraintLayout clExtrasCateringReturn = (ConstraintLayout) ViewBindings.findChildViewById( root_, id );
			if (clExtrasCateringReturn == null) {
			  break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException even
			// after every child was found.
			return new FragmentCateringBinding( (ConstraintLayout) root_, submitButton, section1, section2, section3,
					section4, section5, firstRecycler, secondRecycler, scrollContainer, swExtrasCateringDeparture, switchTwo,
					toolbar, textOne, textTwo, textThree, textFour, textFive, divider, clExtrasCateringDeparture, clExtrasCateringReturn);
		}
		// If the missing ID has no resource name, Resources.NotFoundException is thrown instead of
		// the message below.
		final String resourceName = root_.getResources().getResourceName( id );
		// A mismatched layout is reported as a NullPointerException, so callers wanting to recover
		// must catch that type rather than a dedicated exception.
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
