/*
 * Shows a price label that runs an optional callback when tapped. Every public setter copies the
 * immutable Model with one field changed and stores it. It renders the copy at once only when
 * viewsSetup is true; otherwise setup later replays the stored model. Rendering formats the price
 * by its type, wires the click listener and then builds the accessibility description from the
 * label text it has just written.
 */
package com.zaldenia.components.presentation.ui.tabbar.shoppingTabbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zaldenia.components.R
import app.ui.binding.LabelBinding
import es.galvadex.easymvvm.android.ui.BaseBindingView
import app.text2.formatFloat
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

class ShoppingCarTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<LabelBinding>(
    context,
    attrs,
    defStyleAttr
) {

    private var model = Model()

    private fun setupData(model: Model) = with(binding) {
        setPriceText(model)
        layout.setOnClickListener {
            // The lambda captures the model passed to this call, so each later setter that
            // re-renders replaces the listener with the current one.
            model.listener?.invoke()
        }
        // Must run after setPriceText, because it reads the label text that call writes.
        updateContentDescription()
    }

    private fun updateContentDescription() {
        binding.layout.contentDescription =
            context.getString(R.string.shopping_car_content_description, binding.label.text)
    }

    private fun setPriceText(model: Model) {
        binding.label.text = when (model.priceType) {
            Model.PriceType.POINTS -> context.getString(
                R.string.shopping_car_price_points,
                (model.price ?: DEFAULT_VALUE).roundToInt().toString()
            )
            Model.PriceType.CURRENCY -> context.getString(
                R.string.shopping_car_price_currency,
                (model.price ?: DEFAULT_VALUE).formatFloat("%.2f")
            )
        }
    }

    private fun setData(data: Model) {
        model = data
        // Before the views are ready the model is only stored, and setup applies it later.
        if (viewsSetup) setupData(data)
    }

    fun setPrice(price: Float?) =
        setData(model.copy(price = price))

    fun setPriceType(priceType: Model.PriceType) =
        setData(model.copy(priceType = priceType))

    fun setListener(listener: (() -> Unit)?) =
        setData(model.copy(listener = listener))

    override fun setup(mainLayout: View) = setupData(model)

    override fun createBinding(context: Context) =
        LabelBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setupAttributes(ta: TypedArray) { }

    override fun getAttributes(): IntArray? = null

    data class Model(
        val price: Float? = null,
        val priceType: PriceType = PriceType.CURRENCY,
        val listener: (() -> Unit)? = null
    ) {

        enum class PriceType {
            CURRENCY,
            POINTS
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0f
    }
}
