/*
 * Train list state holding the purchase handler, the loaded trains, the chosen train and the
 * active filter. buyPass and trainPass simply return buyHandler and trainSelected.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import app.booking.model.BuyPass
import app.booking.model.Filter
import app.booking.model.TrainPass
import app.marker2.SerializableRecord

data class TrainListPassViewState(
    val buyHandler: BuyPass = BuyPass(),
    val trainList: List<TrainPass> = emptyList(),
    val trainSelected: TrainPass? = null,
    val filter: Filter? = null
) : SerializableRecord{
    val buyPass get() = buyHandler
    val trainPass get() = trainSelected
}
