/*
 * Gson model of a traveller, with nested phone and document models, that converts into the booking
 * module's traveller type. The booking type shares this class's name, so it is imported under the
 * alias Traveller. toTravellerRequest normalizes the top-level fields and hands each nested object
 * to its own toRequest. When either nested object is absent, it substitutes an empty
 * User.MobilePhone or User.PersonalDocument.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.TravellerInfo as Traveller
import app.booking.model.User
import app.booking.model.parseNumericDocumentType
import app.text2.capitalizeWords
import app.text2.orDefault
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class TravellerInfo(
    @SerializedName("email") val email: String?,
    @SerializedName("firstLastName") val firstLastName: String?,
    @SerializedName("isChild") val isChild: Boolean? = null,
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone?,
    @SerializedName("name") val name: String?,
    @SerializedName("personalDocument") val personalDocument: PersonalDocument?,
    @SerializedName("secondLastName") val secondLastName: String?,
    @SerializedName("renfeCardNumber") val renfeCardNumber: String? = null,
    @SerializedName("travellerId") val travellerId: String? = null,
    @SerializedName("save") val save: Boolean? = null
) {
    /**
     * The email is lowercased using the device's default locale, so the result depends on that
     * locale. Name parts are capitalized only when non-null, and orDefault fills in any null. A
     * null isChild becomes false.
     */
    fun toTravellerRequest(isCurrentUser: Boolean) = Traveller(
        email = email.orDefault().lowercase(Locale.getDefault()),
        name = name?.capitalizeWords().orDefault(),
        firstLastName = firstLastName?.capitalizeWords().orDefault(),
        secondLastName = secondLastName?.capitalizeWords().orDefault(),
        travellerId = travellerId.orDefault(),
        isChild = isChild ?: false,
        mobilePhone = mobilePhone?.toRequest() ?: User.MobilePhone(),
        personalDocument = personalDocument?.toRequest()
            ?: User.PersonalDocument(),
        renfeCardNumber = renfeCardNumber.orDefault(),
        isCurrentUser = isCurrentUser,
    )

    data class PersonalDocument(
        @SerializedName("number") val number: String?,
        @SerializedName("type") val type: String?,
    ) {
        // The raw type string goes straight to parseNumericDocumentType, and number stays
        // nullable.
        fun toRequest() = User.PersonalDocument(
            type = parseNumericDocumentType(type),
            number = number,
        )
    }

    data class MobilePhone(
        @SerializedName("countryCode") val countryCode: String?,
        @SerializedName("nationalNumber") val nationalNumber: String?,
    ) {
        /**
         * Both phone parts pass through orDefault, unlike the document number above.
         */
        fun toRequest() = User.MobilePhone(
            countryCode = countryCode.orDefault(),
            nationalNumber = nationalNumber.orDefault(),
        )
    }
}
