/*
 * Shows a fare price as a clickable card, or a status message when there is no price to offer.
 * Price, availability and callback live in an immutable Model. setPrice, setAvailable and
 * setListener each copy it with one field changed, and the data setter redraws through setupData,
 * which setup also calls. The state shown depends only on the last values set, not on the order of
 * the calls.
 */
package com.zaldenia.components.presentation.ui.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zaldenia.components.R
import app.ui.binding.CardSummaryBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class PriceButtonView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<CardSummaryBinding>(context, attrs, defStyleAttr) {

	private var data: Model = Model()
		set(value) {
			field = value
			setupData(value)
		}

	override fun createBinding(context: Context): CardSummaryBinding {
		return CardSummaryBinding.inflate(LayoutInflater.from(context), this, true)
	}

	override fun getAttributes(): IntArray? = null

	fun setAvailable(isAvailable: Boolean) {
		data = data.copy(isAvailable = isAvailable)
	}

	fun setListener(listener: (() -> Unit)?) {
		data = data.copy(listener = listener)
	}

	fun setPrice(price: String?) {
		data = data.copy(price = price)
	}

	override fun setup(mainLayout: View) {
		setupData(data)
	}

	// Only a known price on an available fare is shown and clickable; otherwise a status text replaces it.
	private fun setupData(model: Model) = with(binding) {
		// Price "12" with isAvailable true shows the price layout. A null price with true shows
		// the available text. With false, any price is ignored and the unavailable text shows.
		if (model.price != null && model.isAvailable) {
			detailView.visibility = GONE
			layout.visibility = VISIBLE
			valueView.text = model.price

			this@PriceButtonView.setOnClickListener {
				model.listener?.invoke()
			}
		} else {
			detailView.visibility = VISIBLE
			layout.visibility = GONE

			if (model.isAvailable) {
				detailView.text = context.getString(R.string.availableWithoutPriceText)
				// getDimension returns pixels and setTextSize takes sp, so dividing by density
				// turns, for example, 48 px at density 3 into 16.
				detailView.textSize = resources.getDimension(R.dimen.availableTextSize) / resources.displayMetrics.density
				detailView.setTextColor(context.getColor(R.color.availableTextColor))
			} else {
				detailView.text = context.getString(R.string.unavailableText)
				detailView.textSize = resources.getDimension(R.dimen.unavailableTextSize) / resources.displayMetrics.density
				detailView.setTextColor(context.getColor(R.color.DEFAULT_TEXT_COLOR))
			}
			// Clears any listener left from an earlier priced state, so the status text cannot
			// fire the callback.
			this@PriceButtonView.setOnClickListener(null)
		}
	}

	override fun setupAttributes(ta: TypedArray) {
	}

	/**
	 * With the defaults, a fresh view shows the available-without-price text until setPrice is
	 * called.
	 */
	data class Model(
		val price: String? = null,
		val isAvailable: Boolean = true,
		val listener: (() -> Unit)? = null
	)

}
