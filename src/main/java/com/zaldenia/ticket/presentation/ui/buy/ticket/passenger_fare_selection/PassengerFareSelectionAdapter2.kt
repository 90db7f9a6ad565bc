/*
 * Binds a list of fare conditions into recycler rows built from one layout. Each row shows the
 * condition's description as HTML and a condition icon. The constructor flags fix how every row is
 * coloured, while each item's isAvailable adds per-row variation in the final text colour.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import android.view.View
import androidx.core.content.ContextCompat
import app.booking.model.Fare.Condition as Condition2
import com.zaldenia.ticket.R
import ticket.binding.ImageTextBinding4
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.tvFareSelectConditionTitle
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * Both flags default to false, so by default every icon is tinted iconDefault.
 */
class PassengerFareSelectionAdapter2(
    override val listItems: List<Condition2>,
    private val highlightSelected: Boolean = false,
    private val useAltColor: Boolean = false
) : BaseRecyclerAdapter<Condition2>() {

    /**
     * ImageTextBinding4.bind in bindItem expects the views of this layout, so the two must be
     * changed together.
     */
    private val placeholderRes: Int = R.layout.fare_select_condition_item
    override val layoutId: Int get() = placeholderRes
    override fun View.bindItem(item: Condition2, position: Int) {
        val view = this
        val binding = ImageTextBinding4.bind(view)
        // The description is rendered through setHtmlText, so any markup in it is interpreted
        // rather than shown literally.
        binding.tvFareSelectConditionTitle.setHtmlText(item.description)
        binding.image.setImageResource(R.drawable.condition_icon)

        // The icon tint depends only on highlightSelected and not on the item, so every row in one
        // adapter gets the same tint.
        binding.image.drawable.setTint(
            ContextCompat.getColor(
                view.context,
                if (highlightSelected) R.color.highlight
                else R.color.iconDefault
            )
        )

        binding.tvFareSelectConditionTitle.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (useAltColor) R.color.text_default
                else if (highlightSelected) R.color.highlight
                else R.color.text_default
            )
        )

        // The final text color depends on highlighting and on the condition's availability
        binding.tvFareSelectConditionTitle.setTextColor(view.context.getColor(
            if (highlightSelected && item.isAvailable)  R.color.highlight
            else if (highlightSelected && !item.isAvailable)  R.color.highlightUnavailable
            else  if (item.isAvailable)  R.color.available
            else R.color.unavailable
        ))
    }
}
