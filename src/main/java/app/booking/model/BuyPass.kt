/*
 * Holds the state of a pass purchase as one immutable value: route, date, fare fields, traveller
 * and seat choices, validity window and accessibility typology.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so BuyPass() builds an empty value that copy() can fill in; Java
 * serialization succeeds only if each non-null nested value is serializable too.
 */
data class BuyPass(
    val origin: Station = Station(),
    val destination: Station = Station(),
    val date: Date? = null,
    val time: String = "",
    val classCode: String = "",
    val operator: String = "",
    val discountRate: String = "",
    val passType: String = "",
    val train: TrainPass? = null,
    val passenger: Passenger? = null,
    val travelType: UserPass.TravelType = UserPass.TravelType.NORMAL,
    val initialValidDate: Date? = null,
    val endValidDate: Date? = null,
    val isSilentCar: Boolean = false,
    val pass: String = "",
    val userPass: UserPass? = null,
    val listTravellers: List<TravellerInfo> = emptyList(),
    val travellerSelected: TravellerInfo? = null,
    val seatSelected: List<SeatSelection.SeatBean>? = null,
    val filter: Filter? = null,
    val formalizedTickets: List<FormalizedPass>? = null,
    val numberOfCloseTravels: Int = 0,
    val accessibilitySeatSelected: Boolean = false,
    val idTypologyPMR: String = "",
    val previousIdTypologyPMR: String = "",
) : Serializable
