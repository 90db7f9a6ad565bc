/*
 * Draws each calendar day's price as a small text bitmap under the day number and adds that price
 * to the day's accessibility description, both looked up by the day's (year, month, day) triple.
 * The Context is stored only when initialize runs, and both overrides read it, so initialize must
 * come before either of them. Colour and bold weight come from the day's selection state and its
 * price flags. Parceling writes the map entry by entry, and readPrices rebuilds it in the same
 * field order through the secondary constructor.
 */
package com.zaldenia.components.presentation.ui.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap

import com.google.android.material.datepicker.DayViewDecorator
import com.zaldenia.components.R
import com.zaldenia.components.presentation.ui.selector.DatesSelectorView

class PriceDecorator(
    private val prices: Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>,
) : DayViewDecorator(), Parcelable {
    /**
     * Set only in initialize. Read by both getContentDescription and createLabelDrawable instead
     * of the context they are passed, so calling either one before initialize throws.
     */
    private lateinit var context: Context

    constructor(parcel: Parcel) : this(
        readPrices(parcel),
    )

    /**
     * Stores the context that later label drawing and description building depend on.
     */
    override fun initialize(context: Context) {
        this.context = context
    }

    override fun getContentDescription(
        context: Context,
        year: Int,
        month: Int,
        day: Int,
        valid: Boolean,
        selected: Boolean,
        description: CharSequence?,
    ): CharSequence {
        val priceItem = prices[Triple(year, month, day)]

        // With a price, the result is the incoming description, a localized prefix and the price
        // text. Without one, it is the description as given, or an empty string when that is null.
        return priceItem?.let {
            "$description. ${context.getString(R.string.PRICE_DESCRIPTION)} ${priceItem.text}"
        } ?: description ?: ""
    }

    override fun getCompoundDrawableBottom(
        context: Context,
        year: Int,
        month: Int,
        day: Int,
        valid: Boolean,
        selected: Boolean,
    ): Drawable? {
        // Days that have no entry still get a drawable of the same size. This keeps every cell's
        // layout uniform.
        val priceItem = prices[Triple(year, month, day)]

        return createLabelDrawable(
            label = priceItem?.text,
            color =
                ContextCompat.getColor(
                    context,
                    when {
                        selected -> R.color.SELECTED_COLOR
                        priceItem != null && priceItem.isMin && priceItem.highlighted -> R.color.HIGHLIGHT_COLOR
                        priceItem != null && priceItem.isMin -> R.color.ACCENT_COLOR
                        priceItem != null && priceItem.highlighted -> R.color.HIGHLIGHT_COLOR
                        else -> R.color.DEFAULT_COLOR
                    },
                ),
            isOfferLabel = priceItem?.isMin == true,
        )
    }

    /**
     * The bitmap is padded by 8 px on each side, used directly as pixels rather than converted
     * from dp. For example, text 30 px wide gives a width of 46.
     */
    private fun createLabelDrawable(
        label: String?,
        color: Int?,
        isOfferLabel: Boolean = false,
    ): Drawable {
        // Converts 11sp into pixels using the current display metrics, so the label follows the
        // user's font scale.
        val textSizePx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                LABEL_TEXT_SIZE_SP,
                context.resources.displayMetrics,
            )

        val paint =
            Paint().apply {
                textSize = textSizePx
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
                isFakeBoldText = isOfferLabel
            }

        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        // Without a label the placeholder text still sizes the drawable
        val textWidth = paint.measureText(if (label.isNullOrEmpty()) "00€" else label)

        // Fractions are dropped by toInt, so the bitmap can be up to one pixel narrower than text
        // plus padding.
        val width = (textWidth + LABEL_HORIZONTAL_PADDING * 2).toInt()
        val height = (textHeight + LABEL_VERTICAL_PADDING * 2).toInt()

        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)

        // A missing or empty label leaves the bitmap transparent but keeps its placeholder-based
        // size.
        if (label != null && label.isNotEmpty() && color != null) {
            paint.color = color

            canvas.drawText(
                label,
                width / 2f,
                height / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2,
                paint,
            )
        }

        return BitmapDrawable(context.resources, bitmap).apply {
            setBounds(0, 0, width, height)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here (count, then year, month, day, text, cheapest flag, highlighted flag per
     * entry) must
     * match readPrices field for field, or every later entry misreads.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(prices.size)

        for ((key, value) in prices) {
            val (year, month, day) = key

            parcel.writeInt(year)
            parcel.writeInt(month)
            parcel.writeInt(day)

            parcel.writeString(value.text)
            parcel.writeInt(if (value.isMin) 1 else 0)
            parcel.writeInt(if (value.highlighted) 1 else 0)
        }
    }

    /**
     * Also holds the label sizing constants shared by every instance.
     */
    companion object CREATOR : Parcelable.Creator<PriceDecorator> {
        private const val LABEL_TEXT_SIZE_SP = 11f
        private const val LABEL_HORIZONTAL_PADDING = 8f
        private const val LABEL_VERTICAL_PADDING = 8f

        private fun readPrices(parcel: Parcel): Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem> {
            // A LinkedHashMap keeps entries in the order they were written.
            val map = LinkedHashMap<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>()
            val size = parcel.readInt()

            repeat(size) {
                val key = Triple(parcel.readInt(), parcel.readInt(), parcel.readInt())
                // A null string comes back as empty text, which later draws no label.
                val value = parcel.readString().orEmpty()
                // The cheapest flag is stored as 1 or 0, and any value other than 1 reads as false.
                val isMin = parcel.readInt() == 1
                val highlighted = parcel.readInt() == 1

                map[key] = DatesSelectorView.DatePriceItem(value, isMin, highlighted = highlighted)
            }

            return map
        }

        override fun createFromParcel(parcel: Parcel): PriceDecorator = PriceDecorator(parcel)

        override fun newArray(size: Int): Array<PriceDecorator?> = arrayOfNulls(size)
    }
}
