/*
 * Wraps a single button whose text and click callback come from an immutable Model. setText and
 * setListener copy the model with one field changed, and the data setter redraws the button from
 * every new copy via setupData. setup redraws from the current model. Text can also come from the
 * text XML attribute, which setupAttributes reads through the styleable array that getAttributes
 * returns.
 */
package com.zaldenia.components.presentation.ui.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zaldenia.components.R
import app.ui.binding.ButtonBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

class CompactButtonView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<ButtonBinding>(context, attrs, defStyleAttr) {

	private var data: Model = Model()
		set(value) {
			field = value
			setupData(value)
		}

	override fun createBinding(context: Context): ButtonBinding {
		return ButtonBinding.inflate(LayoutInflater.from(context), this, true)
	}

	/**
	 * Writes the XML text straight to the button without storing it in the model, and ignores a
	 * missing attribute.
	 */
	private fun setTextAttr(text: String?) {
		text?.let {
			binding.button.text = it
		}
	}

	private fun setupData(model: Model) {
		// Null text leaves the button's current text in place. So the XML text survives
		// setListener calls, and setText(null) does not clear it.
		model.text?.let {
			binding.button.text = it
		}
		// The listener sits on the inner button rather than on this view, and each redraw replaces
		// it.
		binding.button.setOnClickListener {
			model.listener?.invoke()
		}
	}

	fun setListener(listener: (() -> Unit)?) {
		data = data.copy(listener = listener)
	}

	fun setText(text: String?) {
		data = data.copy(text = text)
	}

	override fun setup(mainLayout: View) {
		setupData(data)
	}

	override fun setupAttributes(ta: TypedArray) {
		setTextAttr(ta.getString(R.styleable.CompactButtonView_text))
	}

	override fun getAttributes(): IntArray? = R.styleable.CompactButtonView

	data class Model(
		val text: String? = null,
		val listener: (() -> Unit)? = null
	)

}
