/*
 * Pairs a booking locator with per-ticket passenger details, all serializable.
 */
package app.booking.model

import java.io.Serializable

data class GetTicketPassbook(
    val locator: String,
    val passbookInfoList: List<PassbookInfo>
) : Serializable {

    /**
     * Only ticketCode is required; every personal field may be null.
     */
    data class PassbookInfo(
        val ticketCode: String,
        val name: String?,
        val firstSurname: String?,
        val lastSurname: String?,
        val documentType: String?,
        val documentNumber: String?,
        val email: String?,
    ) : Serializable
}
