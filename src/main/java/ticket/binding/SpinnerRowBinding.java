/*
 * Wraps an inflated spinner-row layout, holding its root ConstraintLayout, a Spinner and a caption
 * TextView. inflate delegates to inflateWithParent, which inflates the layout unattached, adds it
 * to the parent only on request, then passes it to bind. bind finds each child by ID and throws if
 * one is absent.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.spinner.Spinner;
import com.zaldenia.ticket.R;

/**
 * View binding for the {@link LayoutIds#spinnerRow} layout.
 */
public final class SpinnerRowBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout root;
	@NonNull
	public final Spinner spinner;
	@NonNull
	public final TextView captionText;

	private SpinnerRowBinding( @NonNull final ConstraintLayout root, @NonNull final Spinner spinner,
			@NonNull final TextView captionText )
	{
		this.root = root;
		this.spinner = spinner;
		this.captionText = captionText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static SpinnerRowBinding inflate( @NonNull LayoutInflater inflater )
	{
		return inflateWithParent( inflater, null, false );
	}

	@NonNull
	public static SpinnerRowBinding inflateWithParent( @NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent )
	{
		// Inflates with attachToParent false so the row view itself comes back rather than parent,
		// and attaching happens through addView below.
		final View root_ = inflater.inflate( R.layout.spinner_row, parent, false );
		if ( attachToParent )
		{
			// When attachToParent is true, parent must be non-null here.
			parent.addView( root_ );
		}
		return bind( root_ );
	}

	@NonNull
	public static SpinnerRowBinding bind( @NonNull View root_ )
	{
		// Reports the first missing child view by its resource name.
		int id;
		// Each lookup sets id before searching, so a break leaves id holding the missing view's ID
		// for the message below.
		missingId:
		{
			id = R.id.spinnerRowSpinner;
			final Spinner spinner = (Spinner) ViewBindings.findChildViewById( root_, id );
			if ( spinner == null )
			{
				break missingId;
			}
			id = R.id.spinnerRowCaption;
			final TextView captionText = (TextView) ViewBindings.findChildViewById( root_, id );
			if ( captionText == null )
			{
				break missingId;
			}

			// The cast requires the layout's root view to be a ConstraintLayout.
			return new SpinnerRowBinding( (ConstraintLayout) root_, spinner, captionText );
		}
		final String resourceName = root_.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
	}
}
