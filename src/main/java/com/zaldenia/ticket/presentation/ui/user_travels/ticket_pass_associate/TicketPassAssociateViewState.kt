/*
 * Serializable state holding the selected associate screen, which starts as TICKET.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate

import app.marker2.SerializableRecord

data class TicketPassAssociateViewState(
    private val screenType: ScreenType = ScreenType.TICKET
) : SerializableRecord {

    enum class ScreenType(val id: Int) {
        TICKET(0), PASS(1)
    }

    fun getCurrentScreenType(): ScreenType = screenType

    /**
     * Throws NoSuchElementException for any id other than 0 or 1, because first finds no match.
     */
    fun findScreenTypeById(id: Int): ScreenType = ScreenType.values().first { it.id == id }

}
