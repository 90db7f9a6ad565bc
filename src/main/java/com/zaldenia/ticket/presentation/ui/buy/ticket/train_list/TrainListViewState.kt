/*
 * Holds the train list screen state: the direction, the shown and original trains, a filter for
 * each leg, the warnings dialog and the discounts. getDefaultFilterIndex chooses the starting
 * filter index for the current direction.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Filter
import app.booking.model.Train

data class TrainListViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val type: Direction = Direction.DEPARTURE,
    val trains: List<Train> = emptyList(),
    val originalTrains: List<Train> = emptyList(),
    val departureFilter: Filter? = null,
    val returnFilter: Filter? = null,
    val warningsDialog: WarningsDialog.State = WarningsDialog.State(),
    val discountList: List<PaymentMethodViewState.Discount> = arrayListOf(),
    val forceRefresh: Boolean? = null
) : SerializableRecord {
    /**
     * Returns the sortOrder of the current direction's saved filter, or else the count of active
     * filter flags. For example, with only the bike and dog filters on and no saved filter, it
     * returns 2.
     */
    fun getDefaultFilterIndex(): Int {
        val numberOfFiltersEnable = buyHandler.countActiveFlags()

        // Any direction other than departure reads returnFilter.
        return when (type.isDeparture()) {
            true -> departureFilter?.selectedIndex() ?: numberOfFiltersEnable
            else -> returnFilter?.selectedIndex() ?: numberOfFiltersEnable
        }
    }
}
