package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * <p>
 * Use the {@link #inflate} or
 * {@link #bind} static methods to construct instances of this
 * class directly.
 */
public final class FragmentCateringDetailBinding implements RootViewProvider {
	/**
	 * Holds the root and the five named child views of fragment_catering_detail. Every field is
	 * non-null because bind only constructs an instance after all five lookups succeed, and
	 * nothing reassigns them afterwards.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView image;

	@NonNull
	public final RecyclerView list;

	@NonNull
	public final ToolbarView toolbar;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	private FragmentCateringDetailBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull ImageView image,
			@NonNull RecyclerView list,
			@NonNull ToolbarView toolbar,
			@NonNull TextView firstText,
			@NonNull TextView secondText
	) {
		this.rootLayout = rootLayout;
		this.image = image;
		this.list = list;
		this.toolbar = toolbar;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	/**
	 * Inflates a new instance of {@link FragmentCateringDetailBinding}
	 * from the given {@link LayoutInflater}.
	 *
	 * @param layoutInflater
	 * 		the {@link LayoutInflater} to use to inflate the layout.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static FragmentCateringDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// With a null parent, the inflater builds no LayoutParams for the root, so the root's
		// layout_* attributes are dropped until the view is added somewhere.
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Inflates a new instance of {@link FragmentCateringDetailBinding}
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
	public static FragmentCateringDetailBinding inflate(
			@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// attachToRoot is always false, so the inflater uses parent only to build LayoutParams.
		// With true, LayoutInflater would return parent instead of the layout root, and bind would
		// then look up views from the wrong root.
		View view = layoutInflater.inflate(R.layout.fragment_catering_detail, parent, false);
		if (attachToParent) {
			// parent is nullable, so passing attachToParent as true with a null parent throws
			// NullPointerException here.
			parent.addView(view);
		}
		return bind(view);
	}

	/**
	 * Binds the component referenced in the received view hierarchy to a
	 * new instance of {@link FragmentCateringDetailBinding}.
	 *
	 * @param rootView
	 * 		the top {@link View} in which to look up the views
	 * 	required by the binding class.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static FragmentCateringDetailBinding bind(@NonNull View rootView) {
		int id;
		// id is reassigned before each lookup. When a lookup returns null, id still holds that ID,
		// so the exception below names the first view that was missing. Lookups stop at the first
		// miss.
		id = R.id.catering_detail_image;
		@Nullable ImageView image = ViewUtils.findDescendantView(rootView, id);
		if (image != null) {
			id = R.id.catering_detail_list;
			@Nullable RecyclerView list = ViewUtils.findDescendantView(rootView, id);
			if (list != null) {
				id = R.id.catering_detail_toolbar;
				@Nullable ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
				if (toolbar != null) {
					id = R.id.catering_detail_first_text;
					@Nullable TextView firstText = ViewUtils.findDescendantView(rootView, id);
					if (firstText != null) {
						id = R.id.catering_detail_second_text;
						@Nullable TextView secondText = ViewUtils.findDescendantView(rootView, id);
						if (secondText != null) {
							// The cast throws ClassCastException when the root passed in is not a
							// ConstraintLayout.
							return new FragmentCateringDetailBinding((ConstraintLayout) rootView, image, list, toolbar, firstText, secondText);
						}
					}
				}
			}
		}
		// getResourceName returns the full package:type/entry name, so the message points at the
		// exact layout ID.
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
