/*
 * Holds typed references to every view the search_filters layout must contain, so callers reach
 * its button, two range seek bars, two selectors, toolbar, group, five switches, thirteen text
 * views and four dividers without repeated lookups. Instances come only from inflate, which builds
 * the layout and passes its root to bind, or from bind called directly on an existing hierarchy.
 * bind looks up each required id in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first id it could not find. All fields are final and
 * set once, so a binding stays tied to the hierarchy it was created from, and a new inflation
 * needs a new binding.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.components.presentation.ui.range.RangeSeekBar;
import com.zaldenia.components.presentation.ui.selector.PricesSelectorView;
import com.zaldenia.components.presentation.ui.selector.TabSelectorView;
import com.zaldenia.components.presentation.ui.switchview.SwitchView;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

/**
 * <p>
 * Use the {@link #inflate} or
 * {@link #bind} static methods to construct instances of this
 * class directly.
 */
public final class SearchFiltersBinding implements RootViewProvider {
	/**
	 * The top ConstraintLayout of the layout, kept private and exposed through getRoot; it is the
	 * same object that was passed to bind, cast to ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final ButtonView button;

	/**
	 * A ConstraintLayout found below the root by its own id; it is a different view from
	 * rootLayout even though both share a type.
	 */
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RangeSeekBar priceRange;

	@NonNull
	public final RangeSeekBar timeRange;

	@NonNull
	public final PricesSelectorView pricesSelector;

	@NonNull
	public final TabSelectorView tabSelector;

	@NonNull
	public final ToolbarView toolbar;

	/**
	 * A ConstraintLayout Group helper, which in that library controls the visibility of the views
	 * whose ids it references rather than holding them as children.
	 */
	@NonNull
	public final Group group;

	/**
	 * The five switches are bound in numeric order, and the number in each field name matches the
	 * number in its id; for example, fourthSwitch comes from search_filters_switch_4.
	 */
	@NonNull
	public final SwitchView firstSwitch;

	@NonNull
	public final SwitchView secondSwitch;

	@NonNull
	public final SwitchView thirdSwitch;

	@NonNull
	public final SwitchView fourthSwitch;

	@NonNull
	public final SwitchView fifthSwitch;

	/**
	 * text1 to text13 map one to one onto search_filters_text_1 to search_filters_text_13, and all
	 * share the TextView type.
	 */
	@NonNull
	public final TextView text1;

	@NonNull
	public final TextView text2;

	@NonNull
	public final TextView text3;

	@NonNull
	public final TextView text4;

	@NonNull
	public final TextView text5;

	@NonNull
	public final TextView text6;

	@NonNull
	public final TextView text7;

	@NonNull
	public final TextView text8;

	@NonNull
	public final TextView text9;

	@NonNull
	public final TextView text10;

	@NonNull
	public final TextView text11;

	@NonNull
	public final TextView text12;

	@NonNull
	public final TextView text13;

	/**
	 * Held as plain View references, since nothing beyond View is needed for the divider ids.
	 */
	@NonNull
	public final View divider1;

	@NonNull
	public final View divider2;

	@NonNull
	public final View divider3;

	@NonNull
	public final View divider4;

	/**
	 * Takes arguments by position, in the same order bind passes them. Many parameters share a
	 * type (thirteen TextViews, five SwitchViews, four Views), so swapping two of them still
	 * compiles and silently binds the wrong view; keep this list, the field assignments and the
	 * call in bind in step.
	 */
	private SearchFiltersBinding(
			@NonNull ConstraintLayout rootLayout,
			@NonNull ButtonView button,
			@NonNull ConstraintLayout container,
			@NonNull RangeSeekBar priceRange,
			@NonNull RangeSeekBar timeRange,
			@NonNull PricesSelectorView pricesSelector,
			@NonNull TabSelectorView tabSelector,
			@NonNull ToolbarView toolbar,
			@NonNull Group group,
			@NonNull SwitchView firstSwitch,
			@NonNull SwitchView secondSwitch,
			@NonNull SwitchView thirdSwitch,
			@NonNull SwitchView fourthSwitch,
			@NonNull SwitchView fifthSwitch,
			@NonNull TextView text1,
			@NonNull TextView text2,
			@NonNull TextView text3,
			@NonNull TextView text4,
			@NonNull TextView text5,
			@NonNull TextView text6,
			@NonNull TextView text7,
			@NonNull TextView text8,
			@NonNull TextView text9,
			@NonNull TextView text10,
			@NonNull TextView text11,
			@NonNull TextView text12,
			@NonNull TextView text13,
			@NonNull View divider1,
			@NonNull View divider2,
			@NonNull View divider3,
			@NonNull View divider4
	) {
		this.rootLayout = rootLayout;
		this.button = button;
		this.container = container;
		this.priceRange = priceRange;
		this.timeRange = timeRange;
		this.pricesSelector = pricesSelector;
		this.tabSelector = tabSelector;
		this.toolbar = toolbar;
		this.group = group;
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
		this.thirdSwitch = thirdSwitch;
		this.fourthSwitch = fourthSwitch;
		this.fifthSwitch = fifthSwitch;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.text4 = text4;
		this.text5 = text5;
		this.text6 = text6;
		this.text7 = text7;
		this.text8 = text8;
		this.text9 = text9;
		this.text10 = text10;
		this.text11 = text11;
		this.text12 = text12;
		this.text13 = text13;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.divider3 = divider3;
		this.divider4 = divider4;
	}

	/**
	 * Inflates a new instance of {@link SearchFiltersBinding}
	 * from the given {@link LayoutInflater}.
	 *
	 * @param layoutInflater
	 * 		the {@link LayoutInflater} to use to inflate the layout.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static SearchFiltersBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Passes a null parent and false, so the inflated view gets no parent and the layout
		// params of its root element are not resolved against any container.
		return inflate(layoutInflater, null, false);
	}

	/**
	 * Inflates a new instance of {@link SearchFiltersBinding}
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
	public static SearchFiltersBinding inflate(
			@NonNull LayoutInflater layoutInflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// Always inflates with attachToRoot false. A non-null parent then serves only to produce
		// layout params for the root view, and the return value is the inflated root itself rather
		// than the parent, which is what bind expects.
		View view = layoutInflater.inflate(R.layout.search_filters, parent, false);
		if (attachToParent) {
			// Attaching is done by hand after inflation, so passing attachToParent as true
			// requires a non-null parent; with a null parent this call throws
			// NullPointerException.
			parent.addView(view);
		}
		// The view is bound whether or not it was attached, so the returned binding's root is the
		// inflated view in both cases.
		return bind(view);
	}

	/**
	 * Binds the component referenced in the received view hierarchy to a
	 * new instance of {@link SearchFiltersBinding}.
	 *
	 * @param rootView
	 * 		the top {@link View} in which to look up the views
	 * 	required by the binding class.
	 * @return the newly created instance of the binding class.
	 */
	@NonNull
	public static SearchFiltersBinding bind(@NonNull View rootView) {
		// id always holds the id of the view being looked up. It is reassigned before each lookup,
		// so when a lookup yields null, the value left here after the nesting unwinds is the id of
		// the first missing view.
		int id;
		id = R.id.search_filters_button;
		// Lookups run in a fixed order and stop at the first null result; views after it are never
		// searched. The code treats a null from findDescendantView as a missing view.
		@Nullable ButtonView button = ViewUtils.findDescendantView(rootView, id);
		if (button != null) {
			id = R.id.search_filters_container;
			@Nullable ConstraintLayout container = ViewUtils.findDescendantView(rootView, id);
			if (container != null) {
				id = R.id.search_filters_price_range;
				@Nullable RangeSeekBar priceRange = ViewUtils.findDescendantView(rootView, id);
				if (priceRange != null) {
					id = R.id.search_filters_time_range;
					@Nullable RangeSeekBar timeRange = ViewUtils.findDescendantView(rootView, id);
					if (timeRange != null) {
						id = R.id.search_filters_prices_selector;
						@Nullable PricesSelectorView pricesSelector = ViewUtils.findDescendantView(rootView, id);
						if (pricesSelector != null) {
							id = R.id.search_filters_tab_selector;
							@Nullable TabSelectorView tabSelector = ViewUtils.findDescendantView(rootView, id);
							if (tabSelector != null) {
								id = R.id.search_filters_toolbar;
								@Nullable ToolbarView toolbar = ViewUtils.findDescendantView(rootView, id);
								if (toolbar != null) {
									id = R.id.search_filters_group;
									// The Group is looked up like any other view, so the layout
									// must give it this id even though it is a helper and not a
									// drawn widget.
									@Nullable Group group = ViewUtils.findDescendantView(rootView, id);
									if (group != null) {
										id = R.id.search_filters_switch_1;
										@Nullable SwitchView firstSwitch = ViewUtils.findDescendantView(rootView, id);
										if (firstSwitch != null) {
											id = R.id.search_filters_switch_2;
											@Nullable SwitchView secondSwitch = ViewUtils.findDescendantView(rootView, id);
											if (secondSwitch != null) {
												id = R.id.search_filters_switch_3;
												@Nullable SwitchView thirdSwitch = ViewUtils.findDescendantView(rootView, id);
												if (thirdSwitch != null) {
													id = R.id.search_filters_switch_4;
													@Nullable SwitchView fourthSwitch = ViewUtils.findDescendantView(rootView, id);
													if (fourthSwitch != null) {
														id = R.id.search_filters_switch_5;
														@Nullable SwitchView fifthSwitch = ViewUtils.findDescendantView(rootView, id);
														if (fifthSwitch != null) {
															id = R.id.search_filters_text_1;
															@Nullable TextView text1 = ViewUtils.findDescendantView(rootView, id);
															if (text1 != null) {
																id = R.id.search_filters_text_2;
																@Nullable TextView text2 = ViewUtils.findDescendantView(rootView, id);
																if (text2 != null) {
																	id = R.id.search_filters_text_3;
																	@Nullable TextView text3 = ViewUtils.findDescendantView(rootView, id);
																	if (text3 != null) {
																		id = R.id.search_filters_text_4;
																		@Nullable TextView text4 = ViewUtils.findDescendantView(rootView, id);
																		if (text4 != null) {
																			id = R.id.search_filters_text_5;
																			@Nullable TextView text5 = ViewUtils.findDescendantView(rootView, id);
																			if (text5 != null) {
																				id = R.id.search_filters_text_6;
																				@Nullable TextView text6 = ViewUtils.findDescendantView(rootView, id);
																				if (text6 != null) {
																					id = R.id.search_filters_text_7;
																					@Nullable TextView text7 = ViewUtils.findDescendantView(rootView, id);
																					if (text7 != null) {
																						id = R.id.search_filters_text_8;
																						@Nullable TextView text8 = ViewUtils.findDescendantView(rootView, id);
																						if (text8 != null) {
																							id = R.id.search_filters_text_9;
																							@Nullable TextView text9 = ViewUtils.findDescendantView(rootView, id);
																							if (text9 != null) {
																								id = R.id.search_filters_text_10;
																								@Nullable TextView text10 = ViewUtils.findDescendantView(rootView, id);
																								if (text10 != null) {
																									id = R.id.search_filters_text_11;
																									@Nullable TextView text11 = ViewUtils.findDescendantView(rootView, id);
																									if (text11 != null) {
																										id = R.id.search_filters_text_12;
																										@Nullable TextView text12 = ViewUtils.findDescendantView(rootView, id);
																										if (text12 != null) {
																											id = R.id.search_filters_text_13;
																											@Nullable TextView text13 = ViewUtils.findDescendantView(rootView, id);
																											if (text13 != null) {
																												id = R.id.search_filters_divider_1;
																												@Nullable View divider1 = ViewUtils.findDescendantView(rootView, id);
																												if (divider1 != null) {
																													id = R.id.search_filters_divider_2;
																													@Nullable View divider2 = ViewUtils.findDescendantView(rootView, id);
																													if (divider2 != null) {
																														id = R.id.search_filters_divider_3;
																														@Nullable View divider3 = ViewUtils.findDescendantView(rootView, id);
																														if (divider3 != null) {
																															id = R.id.search_filters_divider_4;
																															@Nullable View divider4 = ViewUtils.findDescendantView(rootView, id);
																															if (divider4 != null) {
																																// Reached only when all thirty lookups succeed. The
																																// cast requires rootView itself to be a
																																// ConstraintLayout; any other root type makes this
																																// line throw ClassCastException even though every
																																// child was found.
																																return new SearchFiltersBinding((ConstraintLayout) rootView, button, container, priceRange, timeRange, pricesSelector, tabSelector, toolbar, group, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, fifthSwitch, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, divider1, divider2, divider3, divider4);
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if button and container are found but the price range view is absent, id
		// still equals R.id.search_filters_price_range here, and getResourceName turns it into the
		// package-qualified resource name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view is reported as an unchecked NullPointerException, so callers of inflate
		// and bind get no compile-time hint and must supply a layout that has every required id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * @return the root view of this binding class.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the same root on every call, because the field never changes after construction.
		return rootLayout;
	}
}
