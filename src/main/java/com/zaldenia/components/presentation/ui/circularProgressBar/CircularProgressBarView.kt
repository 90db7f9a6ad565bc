package com.zaldenia.components.presentation.ui.circularProgressBar

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.binding.ProgressBinding
import com.zaldenia.components.R
import es.galvadex.easymvvm.android.ui.BaseBindingView

/**
 * Circular progress bar view.
 */
class CircularProgressBarView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : BaseBindingView<ProgressBinding>(context, attrs, defStyleAttr) {

	/**
	 * Trips model.
	 *
	 * @property isUnlimited Si los viajes son ilimitados.
	 * @property maxTrips Número máximo de viajes.
	 * @property spentTrips Número de viajes consumidos.
	 */
	data class Model(
	 	val maxTrips : Int = 0,
	 	val spentTrips : Int = 0,
		val isUnlimited : Boolean = false,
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
	 * Inflate.
	 *
	 * @param context
	 */
	override fun createBinding(
		context: Context,
	): ProgressBinding = ProgressBinding.inflate(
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
		setupData(model)
	}

	/**
	 * Set data.
	 *
	 * @param model
	 */
	private fun setData(model: Model) {
		this.model = model
		// Before setup the binding may not exist, so the model is only stored and drawn later by
		// setup.
		if (viewsSetup) setupData(model)
	}

	/**
	 * Set up data.
	 *
	 * @param model
	 */
	private fun setupData(model: Model) {
		with(binding) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				titleText.setAutoSizeTextTypeUniformWithConfiguration(
					AUTO_SIZE_MIN, // Minimum text size.
					AUTO_SIZE_MAX, // Maximum text size.
					AUTO_SIZE_STEP, // Step granularity.
					TypedValue.COMPLEX_UNIT_DIP // Unit in which the values above are specified.
				)
			} else {
				TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
					titleText,
					AUTO_SIZE_MIN,
					AUTO_SIZE_MAX,
					AUTO_SIZE_STEP,
					TypedValue.COMPLEX_UNIT_DIP
				)
			}

			// A zero maximum with a limited plan hides the progress and subtitle, which also keeps
			// the division below from dividing by zero.
			if (model.maxTrips == 0 && !model.isUnlimited ) {
				progressBar.visibility = View.INVISIBLE
				subtitleText.visibility = View.INVISIBLE
			} else {
				val progressValue: Int
				val subtitle: String
				if (!model.isUnlimited){
					progressBar.visibility = View.VISIBLE
					titleText.visibility = View.INVISIBLE
					// Integer percentage of MAX_PROGRESS, rounded down: 3 of 8 trips gives 3 * 100
					// / 8 = 37.
					progressValue = model.spentTrips * MAX_PROGRESS / model.maxTrips
					subtitle = "${model.spentTrips}/${model.maxTrips}"

					// Zero spent trips show the empty drawable at zero progress instead of
					// animating.
					if(model.spentTrips != 0) {
						progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_filled)
						// Animate from zero; otherwise reset to zero and set the value directly
						if ( progressBar.progress == INITIAL_PROGRESS )
							// The animation runs only when the bar is still at zero, so it plays
							// on the first draw with trips and later updates jump straight to the
							// value.
							ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY, progressValue).setDuration(DURATION_MS).start()
						else {
							// Resetting to zero first makes the bar redraw even when the new value
							// equals the old one after the drawable change.
							progressBar.progress = MIN_PROGRESS
							progressBar.progress = progressValue
						}
					} else {
						progressBar.progress = MIN_PROGRESS
						progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_empty)
					}
				} else {
					// Unlimited plans show only the spent count, since there is no maximum to
					// divide by.
					subtitle = model.spentTrips.toString()
					progressBar.visibility = View.INVISIBLE
					titleText.visibility = View.VISIBLE
				}
				subtitleText.visibility = View.VISIBLE
				subtitleText.text = subtitle
			}


		}
	}

	/**
	 * Set max trips.
	 *
	 * @param maxTrips
	 */
	fun setMaxTrips(maxTrips: Int) {
		setData(model = model.copy(maxTrips = maxTrips))
	}

	/**
	 * Set spent trips.
	 *
	 * @param spentTrips
	 */
	fun setSpentTrips(spentTrips: Int) {
		setData(model = model.copy(spentTrips = spentTrips))
	}

	/**
	 * Set is unlimited.
	 *
	 * @param isUnlimited
	 */
	fun setIsUnlimited(isUnlimited: Boolean) {
		setData(model = model.copy(isUnlimited = isUnlimited))
	}

	/**
	 * Create colored text.
	 *
	 * @param text
	 * @param numChars
	 * @param color
	 */
    private fun createColoredText(text: String, numChars: Int, color: Int): Spannable {
        val spanText: Spannable = SpannableString(text)
        // numChars must be within the text length, or setSpan throws; the colour covers characters
        // 0 up to numChars.
        spanText.setSpan(ForegroundColorSpan(color), 0, numChars, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spanText
    }

	companion object {
		const val DURATION_MS : Long = 1000
		const val AUTO_SIZE_MIN : Int = 10
		const val AUTO_SIZE_MAX : Int = 13
		const val AUTO_SIZE_STEP : Int = 1
		const val INITIAL_PROGRESS: Int = 0
		const val MIN_PROGRESS : Int = 0
		/**
		 * Progress is scaled to this range, so the bar's own maximum must match it for the fill to
		 * be right.
		 */
		const val MAX_PROGRESS : Int = 100
		const val PROGRESS_PROPERTY: String = "progress"
	}
}
