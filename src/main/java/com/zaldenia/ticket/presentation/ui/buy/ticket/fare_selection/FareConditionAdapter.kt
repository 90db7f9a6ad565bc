/*
 * Renders a fare's conditions as rows of an icon and HTML text, tinted by whether the owning fare
 * is selected and whether each condition is available.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import android.view.View
import androidx.core.content.ContextCompat
import ticket.binding.ImageTextBinding4
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Fare

/**
 * selected applies to the whole list, not to each row; the fare list adapter builds a new instance
 * with it on every bind of a fare row.
 */
internal class FareConditionAdapter(
    override val listItems: List<Fare.Condition>,
    private val selected: Boolean = false
) : BaseRecyclerAdapter<Fare.Condition>() {

    override val layoutId: Int get() = R.layout.item_fare_condition


    override fun View.bindItem(item: Fare.Condition, position: Int) {
        // The binding is looked up again on every bind, not cached per row.
        val b = ImageTextBinding4.bind(this)

        b.tvFareSelectConditionTitle.setHtmlText(item.description)

        b.image.setImageResource(R.drawable.ic_fare_condition)
        b.image.drawable.setTint(
            ContextCompat.getColor(
                context,
                if (selected) R.color.fare_selected_content else R.color.fare_condition_inactive
            )
        )
        b.tvFareSelectConditionTitle.setTextColor(ContextCompat.getColor(
                context,
                if (selected) R.color.fare_selected_content else R.color.fare_unselected_text
            ))
        // This later call sets the color that remains: a selected fare uses fare_selected_content
        // or the selected-unavailable color, an unselected one fare_feature_text or the inactive
        // color, by item.isAvailable.
        b.tvFareSelectConditionTitle.setTextColor(
            context.getColor(
                if (selected && item.isAvailable) R.color.fare_selected_content else if (selected && !item.isAvailable) R.color.fare_condition_selected_unavailable else if (item.isAvailable) R.color.fare_feature_text else R.color.fare_condition_inactive
            )
        )
    }

}
