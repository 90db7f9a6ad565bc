/*
 * Holds one traveller's booking state: name, document and contact data, the fares and prices
 * chosen for the outward and return legs, optional documents, extras and, on a change, the matched
 * fare and seat service. Most fields are read-only, but the associated-traveller fields and the
 * selected tab item are vars that can be changed in place. toSummary turns the passenger into a
 * TravellerInfo, and getIdTypologyForDirection picks the per-leg value for a direction.
 */
package app.booking.model

import app.text2.orDefault
import java.io.Serializable

/**
 * passengerId defaults to the literal 1, the same value as DEFAULT_PASSENGER_ID, but it is not
 * tied to it, so changing one leaves the other unchanged.
 */
data class Passenger(
    val type: Type? = null,
    val passengerId: Int = 1,
    var associatedTraveler: String? = null,
    var preAssociatedTraveler: String? = null,
    val outwardFareSelected: Fare? = null,
    val returnFareSelected: Fare? = null,
    val docType: DocumentType? = null,
    val docTypeDesc: String? = null,
    val largeFamilyDocument: Document? = null,
    val email: String? = null,
    val name: String? = null,
    val numDoc: String? = null,
    val surname1: String? = null,
    val surname2: String? = null,
    val telephone: String? = null,
    val prefix: PhonePrefix? = null,
    val outwardFaresList: List<Fare> = listOf(),
    val returnFaresList: List<Fare> = listOf(),
    val nominativeDataRequired: NominativeData? = null,
    val renfeCard: String? = null,
    val totalPrice: String? = null,
    val outwardPrice: String? = null,
    val returnPrice: String? = null,
    val outwardPrices: List<String>? = null,
    val returnPrices: List<String>? = null,
    val optionalDocuments: List<Fare.Document>? = null,
    val outwardOptionalDocuments: List<Document> = listOf(),
    val returnOptionalDocuments: List<Document> = listOf(),
    val oldAncillaries: List<Extra> = listOf(),
    val extras: List<Extra> = listOf(),
    val oldFareDescription: String? = null,
    val currentExtra: Extra = Extra(),
    val ticketCode: String? = null,
    val outwardIdTypologyPMR: String? = null,
    val returnIdTypologyPMR: String? = null,
    var selectedTabBarItem: Int? = null,
    val selectedOption: Int = 0,
    val age: String? = null,
    // On a change: the fare matched to the passenger's ticket, its name, and the seat service
    // the ticket carried.
    val fareName: String? = null,
    val fare: Fare? = null,
    val service: Service? = null
) : Serializable {

    companion object {
        const val DEFAULT_PRICE = 0.0
        const val DEFAULT_PASSENGER_ID = 1
    }

    // Each constant carries the string that fromValue matches exactly, so "child" gives KID, while
    // "Child" or null gives ADULT.
    enum class Type(val value: String) {
        ADULT("adult"),
        KID("child"),
        BABY("babyUnderFour"),
        YOUNG("young"),
        GOLDEN_CARD("senior");

        companion object {
            // Unknown values fall back to ADULT
            fun fromValue(typeValue: String?) =
                values().firstOrNull { it.value == typeValue } ?: ADULT
        }
    }

    // Departure is tested first, so a direction that reports both gives the outward value. A
    // direction that is neither gives an empty string, but a missing per-leg value gives null.
    fun getIdTypologyForDirection(tripDirection: Direction) = when {
        tripDirection.isDeparture() -> outwardIdTypologyPMR
        tripDirection.isReturn() -> returnIdTypologyPMR
        else -> ""
    }

    // Missing text fields go through orDefault, and a missing prefix reaches it as a null dial
    // code. isChild is true only for BABY and KID, so YOUNG, GOLDEN_CARD, ADULT and a null type
    // give false. An empty card number becomes null.
    fun toSummary() = TravellerInfo(
        name = name.orDefault(),
        firstLastName = surname1.orDefault(),
        secondLastName = surname2.orDefault(),
        personalDocument = User.PersonalDocument(type = docType, number = numDoc),
        email = email.orDefault(),
        mobilePhone = User.MobilePhone(
            countryCode = prefix?.dialCode.orDefault(),
            nationalNumber = telephone.orDefault(),
        ),
        isChild = type == Type.BABY || type == Type.KID,
        renfeCardNumber = if (renfeCard?.isNotEmpty() == true) renfeCard else null
    )

    // The passenger type under the name most callers read.
    val passengerType: Type? get() = type
    // The selected fares under the names their readers use.
    val outwardFare: Fare? get() = outwardFareSelected
    val returnFare: Fare? get() = returnFareSelected
    val indexNumber: Int get() = passengerId

    // Name and surnames as written, skipping the missing ones; null without a name.
    val fullName: String? get() = name?.let { listOfNotNull(it, surname1, surname2).joinToString(" ") }
}
