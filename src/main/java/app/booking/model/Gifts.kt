package app.booking.model

import java.io.Serializable

/**
 * Implements Serializable, so every nested type must too; draviNoData is null when there is no
 * gift.
 */
data class Gifts(
    val draviNoData: DraviNoData?
) : Serializable {
    data class DraviNoData(
        val purchaseTicketCode: String,
        val idJourney: String,
        val token: String,
        val refreshTime: Long,
        var localTokenTime: Long = 0,
    ) : Serializable
}
