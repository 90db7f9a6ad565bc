/*
 * Serializable state for the catering detail screen, carrying the selection screen state it came
 * from and an optional menu detail that defaults to null.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail

import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewState
import app.booking.model.MenuDetail
import app.marker2.SerializableRecord

data class CateringDetailViewState(
    val previousState: CateringSelectionViewState = CateringSelectionViewState(),
    val menuDetail: MenuDetail? = null
) : SerializableRecord
