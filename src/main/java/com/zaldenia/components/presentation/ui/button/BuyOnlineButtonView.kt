/*
 * Displays a text label in a clickable view and passes clicks on to a callback supplied by the
 * caller. The text and the callback sit together in an immutable Model. setText and setListener
 * each copy it with one field changed, and the data setter redraws the view from every new copy
 * through setupData. setup redraws from the current model, and no XML attributes are read.
 */
package com.zaldenia.components.presentation.ui.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ImageTextBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class BuyOnlineButtonView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<ImageTextBinding>(context, attrs, defStyleAttr) {

	private var data: Model = Model()
		set(value) {
			field = value
			setupData(value)
		}

	override fun createBinding(context: Context): ImageTextBinding {
		return ImageTextBinding.inflate(LayoutInflater.from(context), this, true)
	}

	override fun getAttributes(): IntArray? = null

	fun setListener(listener: (() -> Unit)?) {
		data = data.copy(listener = listener)
	}

	fun setText(text: String?) {
		data = data.copy(text = text)
	}

	override fun setup(mainLayout: View) {
		setupData(data)
	}

	private fun setupData(model: Model) {
		binding.textView.text = model.text

		// The listener is on the whole view and is replaced on each redraw, so a click always
		// reaches the newest model's callback. With a null callback, a click does nothing.
		this.setOnClickListener {
			model.listener?.invoke()
		}
	}

	override fun setupAttributes(ta: TypedArray) {
	}

	data class Model(
		val text: String? = null,
		val listener: (() -> Unit)? = null
	)

}
