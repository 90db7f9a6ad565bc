/*
 * Binds R.layout.radio_option: a ConstraintLayout root plus a RadioButton and three TextViews.
 * inflateWithParent inflates the layout detached, optionally adds it to the parent, and passes the
 * inflated root to bind, while inflate is the shortcut without a parent. bind casts the root
 * first, then looks up each child in order and throws a NullPointerException naming the first ID
 * whose lookup returned null.
 */
package com.zaldenia.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

/**
 * View binding for the {@link LayoutIds#radioOption} layout.
 */
public final class RadioOptionBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout root;
	/**
	 * Always the same object as root, because bind passes the cast root for both parameters.
	 */
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final RadioButton radioButton;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView tvItemPassengerId;

	private RadioOptionBinding( @NonNull final ConstraintLayout root, @NonNull final ConstraintLayout container,
			@NonNull final RadioButton radioButton, @NonNull final TextView labelText,
			@NonNull final TextView valueText, @NonNull TextView tvItemPassengerId)
	{
		this.root = root;
		this.container = container;
		this.radioButton = radioButton;
		this.labelText = labelText;
		this.valueText = valueText;
		this.tvItemPassengerId = tvItemPassengerId;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static RadioOptionBinding inflate( @NonNull LayoutInflater inflater )
	{
		// The overload that takes a parent is named inflateWithParent, so this call passes a null
		// parent and false, leaving the root unattached and without parent layout params.
		return inflateWithParent( inflater, null, false );
	}

	@NonNull
	public static RadioOptionBinding inflateWithParent( @NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent )
	{
		// Inflated detached and added by hand, so bind always receives the option's own root,
		// never the parent.
		final View root_ = inflater.inflate( R.layout.radio_option, parent, false );
		if ( attachToParent )
		{
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView( root_ );
		}
		return bind( root_ );
	}

	/**
	 * Unlike the lookups, the root cast runs before anything else, so a root that is not a
	 * ConstraintLayout throws ClassCastException before any missing child could be reported.
	 */
	@NonNull
	public static RadioOptionBinding bind( @NonNull View root_ )
	{
		// The root layout itself serves as the container.
		final ConstraintLayout container = (ConstraintLayout) root_;
		// Reports the first missing child view by its resource name.
		int id;
		// On a miss, id still holds the ID just searched, which names the first absent child in
		// the exception.
		missingId:
		{
			id = R.id.radio_option_button;
			// A view with this ID but another class fails on the cast rather than being reported
			// as missing.
			final RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById( root_, id );
			if ( radioButton == null )
			{
				break missingId;
			}
			// Reached only once the radio button exists, so a layout missing both the button and
			// the label reports the button's ID.
			id = R.id.radioOptionLabel;
			final TextView labelText = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( labelText == null )
			{
				break missingId;
			}
			id = R.id.radioOptionValue;
			final TextView valueText = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( valueText == null )
			{
				break missingId;
			}

			// Last lookup, so id still holds R.id.tvItemPassengerId when this view alone is
			// missing.
			id = R.id.tvItemPassengerId;
			TextView tvItemPassengerId = (TextView) ViewBindings.findChildViewById( root_, id );
			if (tvItemPassengerId == null) {
			  break missingId;
			}

			// Root and container are the same object, so changes made through either field affect
			// the one layout; there is no separate container lookup that could fail.
			return new RadioOptionBinding( container, container, radioButton, labelText, valueText, tvItemPassengerId);
		}
		// getResourceName throws Resources.NotFoundException for an ID that has no resource name,
		// and that exception then replaces the NullPointerException below.
		final String resourceName = root_.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
