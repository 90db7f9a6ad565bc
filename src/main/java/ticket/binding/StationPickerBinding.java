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

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.text.TrainStationsTextView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * <p>
 * Use the {@link #inflate} or
 * {@link #bind} static methods to construct instances of this
 * class directly.
 */
public final class StationPickerBinding implements RootViewProvider {
	/**
	 * Binding for the station_picker layout: the root plus nine child views. Every field is set
	 * once in the private constructor and is non-null, since bind throws before construction if
	 * any lookup fails.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ButtonView button;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ConstraintLayout footerLayout;

	@NonNull
	public final RecyclerView firstList;

	@NonNull
	public final RecyclerView secondList;

	@NonNull
	public final ToolbarView toolbar;

	@NonNull
	public final TrainStationsTextView stationsText;

	@NonNull
	public final TextView text;

	@NonNull
	public final View divider;

	/**
	 * The argument pairs contentLayout/footerLayout and firstList/secondList share types.
	 * Reordering either pair still compiles but binds the wrong views.
	 */
	private StationPickerBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull ButtonView button,
			@NonNull ConstraintLayout contentLayout,
			@NonNull ConstraintLayout footerLayout,
			@NonNull RecyclerView firstList,
			@NonNull RecyclerView secondList,
			@NonNull ToolbarView toolbar,
			@NonNull TrainStationsTextView stationsText,
			@NonNull TextView text,
			@NonNull View divider
	) {
		this.rootLayout = rootLayout;
		this.button = button;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.firstList = firstList;
		this.secondList = secondList;
		this.toolbar = toolbar;
		this.stationsText = stationsText;
		this.text = text;
		this.divider = divider;
	}

	/**
	 * Inflates a new instance of {@link StationPickerBinding}
	 * from the given {@link LayoutInflater}.
	 *
	 * @param layoutInflater
	 * 		the {@link LayoutInflater} to use to inflate the layout.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static StationPickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// A null parent gives the inflated root no LayoutParams, so its layout_* attributes are
		// ignored until it is added to a parent.
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Inflates a new instance of {@link StationPickerBinding}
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
	public static StationPickerBinding inflate(
			@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// The inflater is never told to attach. With true, it would return parent, and bind would
		// cast and search parent instead of the station_picker root.
		View view = layoutInflater.inflate(R.layout.station_picker, parent, false);
		if (attachToParent) {
			// parent is nullable. attachToParent set to true with a null parent throws
			// NullPointerException.
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Binds the component referenced in the received view hierarchy to a
	 * new instance of {@link StationPickerBinding}.
	 *
	 * @param rootView
	 * 		the top {@link View} in which to look up the views
	 * 	required by the binding class.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static StationPickerBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order and stop at the first null. id is set before each one, so the
		// thrown message names only that first missing view.
		id = R.id.station_picker_button;
		@Nullable ButtonView button = ViewUtils.findDescendantView(rootView, id);
		if (button != null) {
			id = R.id.station_picker_content;
			@Nullable ConstraintLayout contentLayout = ViewUtils.findDescendantView(rootView, id);
			if (contentLayout != null) {
				id = R.id.station_picker_footer;
				@Nullable ConstraintLayout footerLayout = ViewUtils.findDescendantView(rootView, id);
				if (footerLayout != null) {
					id = R.id.station_picker_first_list;
					@Nullable RecyclerView firstList = ViewUtils.findDescendantView(rootView, id);
					if (firstList != null) {
						id = R.id.station_picker_second_list;
						@Nullable RecyclerView secondList = ViewUtils.findDescendantView(rootView, id);
						if (secondList != null) {
							id = R.id.station_picker_toolbar;
							@Nullable ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
							if (toolbar != null) {
								id = R.id.station_picker_stations_text;
								@Nullable TrainStationsTextView stationsText = ViewUtils.findDescendantView(rootView, id);
								if (stationsText != null) {
									id = R.id.station_picker_text;
									@Nullable TextView text = ViewUtils.findDescendantView(rootView, id);
									if (text != null) {
										id = R.id.station_picker_divider;
										// divider is typed as View, so any view class with this ID
										// is accepted.
										@Nullable View divider = ViewUtils.findDescendantView(rootView, id);
										if (divider != null) {
											// The cast requires the root passed in to be a
											// ConstraintLayout, or it throws ClassCastException.
											return new StationPickerBinding((ConstraintLayout) rootView, button, contentLayout, footerLayout, firstList, secondList, toolbar, stationsText, text, divider);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The message carries the package:type/entry resource name of the missing ID.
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
