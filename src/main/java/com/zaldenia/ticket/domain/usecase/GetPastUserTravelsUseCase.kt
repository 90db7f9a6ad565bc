/*
 * Loads the user's saved travels from three months before now up to one day before now, and
 * returns them sorted by travel date, earliest first. Both bounds are built from the current time
 * and formatted as dd-MM-yyyy strings before the repository call.
 */
package com.zaldenia.ticket.domain.usecase

import app.booking.model.UserTravel
import app.text2.formatDate as formatDateDefault
import com.zaldenia.ticket.domain.repository.TicketRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import java.util.Calendar
import java.util.Date

class GetPastUserTravelsUseCase(private  val networkRepository: TicketRepository): UseCase<Unit, List<UserTravel>>() {
    class TravelDateComparator: Comparator<UserTravel> {
        override fun compare(o1: UserTravel, o2: UserTravel): Int {
            // compareValues orders a null travelDate before any non-null date.
            return compareValues(o1.travelDate, o2.travelDate)
        }

    }
    override suspend fun useCaseFunction(input: Unit): List<UserTravel> {
        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        currentDate.add(Calendar.DAY_OF_MONTH, -1)

        val dateFrom = Calendar.getInstance()
        dateFrom.time = Date()
        dateFrom.add(Calendar.MONTH, -3)

        val travels = networkRepository.getSavedTravelers(dateFrom.time.formatDateDefault("dd-MM-yyyy") ?: "", currentDate.time.formatDateDefault("dd-MM-yyyy") ?: "")
        return travels.sortedWith(TravelDateComparator())

    }
}
