/*
 * Shows a label in a clickable row and forwards clicks to a callback supplied by the caller. Text
 * and callback live in an immutable Model. setText and setListener copy it with one field changed,
 * and the data setter pushes each copy to the label and click handler via setupData. setup also
 * calls setupData for the current model, and no XML attributes are read.
 */
package com.zaldenia.components.presentation.ui.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ImageTextRowBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class DownloadTicketButtonView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<ImageTextRowBinding>(context, attrs, defStyleAttr) {

	private var data: Model = Model()
		set(value) {
			field = value
			setupData(value)
		}

	override fun createBinding(context: Context): ImageTextRowBinding {
		return ImageTextRowBinding.inflate(LayoutInflater.from(context), this, true)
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
		// Null text is written through, which leaves the label empty.
		binding.label.text = model.text

		// The click handler covers the whole row and is replaced on each redraw, so it calls the
		// latest callback.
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
