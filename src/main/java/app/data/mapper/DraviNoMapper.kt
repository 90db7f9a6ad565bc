/*
 * Converts DraviNo records between the booking model and the local database model, passing five
 * values by position in each direction; orDefault fills the first three on the way back.
 */
package app.data.mapper

import app.booking.model.Gifts
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalDraviNoData

fun Gifts.DraviNoData.toLocalDraviNoData() = LocalDraviNoData(
    purchaseTicketCode,
    idJourney,
    token,
    refreshTime,
    localTokenTime
)

fun LocalDraviNoData.toDraviNoDataDto() = Gifts.DraviNoData(
    title.orDefault(),
    url.orDefault(),
    thumbnailUrl.orDefault(),
    createdTimestamp,
    updatedTimestamp
)
