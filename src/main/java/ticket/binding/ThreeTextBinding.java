package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.ticket.R;

/**
 * <p>
 * Use the {@link #inflate} or
 * {@link #bind} static methods to construct instances of this
 * class directly.
 */
public final class ThreeTextBinding implements RootViewProvider {
	/**
	 * Binding for the three_text layout: a ConstraintLayout root and three TextViews. All three
	 * are guaranteed non-null because bind throws rather than construct a partial instance.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final TextView text1;

	@NonNull
	public final TextView text2;

	@NonNull
	public final TextView text3;

	private ThreeTextBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull TextView text1,
			@NonNull TextView text2,
			@NonNull TextView text3
	) {
		this.rootLayout = rootLayout;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
	}

	/**
	 * Inflates a new instance of {@link ThreeTextBinding}
	 * from the given {@link LayoutInflater}.
	 *
	 * @param layoutInflater
	 * 		the {@link LayoutInflater} to use to inflate the layout.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static ThreeTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Without a parent, the root's layout_* attributes produce no LayoutParams.
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Inflates a new instance of {@link ThreeTextBinding}
	 * from the given {@link LayoutInflater}.
	 *
	 * @param layoutInflater
	 * 		the {@link LayoutInflater} to use to inflate the layout.
	 * @param parent
	 * 		the parent {@link ViewGroup} to attach the layout to.
	 * @param attachToParent
	 * 		whether the inflated layout should be attached to the parent.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static ThreeTextBinding inflate(
			@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// false keeps the returned view as the layout root. Passing true would return parent,
		// which bind would then search and cast instead.
		View view = layoutInflater.inflate(R.layout.three_text, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if attachToParent is true while parent is null.
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Binds the component referenced in the received view hierarchy to a
	 * new instance of {@link ThreeTextBinding}.
	 *
	 * @param rootView
	 * 		the top {@link View} in which to look up the views
	 * 	required by the binding class.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static ThreeTextBinding bind(@NonNull View rootView) {
		int id;
		// id always holds the ID of the lookup in progress. The first null result falls through to
		// the exception, which names that ID.
		id = R.id.three_text_1;
		@Nullable TextView text1 = ViewUtils.findDescendantView(rootView, id);
		if (text1 != null) {
			id = R.id.three_text_2;
			@Nullable TextView text2 = ViewUtils.findDescendantView(rootView, id);
			if (text2 != null) {
				id = R.id.three_text_3;
				@Nullable TextView text3 = ViewUtils.findDescendantView(rootView, id);
				if (text3 != null) {
					// A root that is not a ConstraintLayout makes this cast throw
					// ClassCastException.
					return new ThreeTextBinding((ConstraintLayout) rootView, text1, text2, text3);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * @return the root view of this binding class.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
