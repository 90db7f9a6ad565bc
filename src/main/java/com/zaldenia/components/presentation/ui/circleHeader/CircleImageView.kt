package com.zaldenia.components.presentation.ui.circleHeader

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.binding.ImageTextViewBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * Circle image view.
 */
open class CircleImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : BaseBindingView<ImageTextViewBinding>(context, attrs, defStyleAttr) {

	/**
	 * Model.
	 *
	 * @property listener Listener.
	 * @property text Text.
	 * @property icon Icon.
	 */
	data class Model(
		val listener: ((Boolean) -> Unit)? = null,
		val text: String? = null,
		val icon: Int? = null,
	)

	/**
	 * Model.
	 *
	 * @property model Holds the data for the view.
	 */
	private var model = Model()

	/**
	 * Get attributes.
	 */
	override fun getAttributes(): IntArray? = null

	/**
	 * Set up attributes.
	 *
	 * @param ta Typed array.
	 */
	override fun setupAttributes(ta: TypedArray) = Unit

	/**
	 * Set data.
	 *
	 * @param model
	 */
	private fun setData(
		model: Model,
	) {
		// The model is stored before drawing so that setup can redraw the latest values once the
		// view is set up.
		this.model = model
		setupData(model)
	}

	/**
	 * Inflate.
	 *
	 * @param context
	 */
	override fun createBinding(
		context: Context,
	): ImageTextViewBinding = ImageTextViewBinding.inflate(
		LayoutInflater.from(context),
		this,
		true,
	)

	/**
	 * Set up.
	 *
	 * @param mainLayout
	 */
	override fun setup(
		mainLayout: View,
	) {
		// Redraws from the stored model, so values set before setup still reach the views.
		setupData(model)
	}

	/**
	 * Set up data.
	 *
	 * @param model
	 */
	private fun setupData(
		model: Model,
	) {
		with(binding) {
			textView.visibility = model.icon?.run {
				View.GONE
			} ?: View.VISIBLE
			imageView.visibility = model.icon?.run {
				View.VISIBLE
			} ?: View.GONE
			// Icon and text never show together: a non-null icon hides the text view and shows the
			// image, otherwise the text is shown.
			model.icon?.run {
				imageView.setImageDrawable(
					ContextCompat.getDrawable(context, this),
				)
			} ?: run {
				// The text is written only when there is no icon; a later icon leaves the old text
				// in place but hidden.
				textView.text = model.text
			}
		}
	}

	/**
	 * Set icon.
	 *
	 * @param iconRes
	 */
	fun setIcon(iconRes: Int) {
		// Copying keeps the current text, so setting an icon alone does not clear it.
		setData(model = model.copy(icon = iconRes))
	}

	/**
	 * Set text.
	 *
	 * @param text
	 */
	fun setText(text: String) {
		setData(model = model.copy(text = text))
	}
}
