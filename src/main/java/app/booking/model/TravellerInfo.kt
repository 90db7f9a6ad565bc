/*
 * Holds a traveller's booking details and converts them into the ticket data layer's TravellerInfo
 * object, which toTravellerDto builds field by field from the nested phone and personal document
 * values.
 */
package app.booking.model

import app.text2.orDefault as normalize
import com.zaldenia.ticket.data.model.TravellerInfo as TravellerInfoDto
import java.io.Serializable

data class TravellerInfo(
    val name: String,
    val firstLastName: String,
    val secondLastName: String,
    val email: String,
    val isChild: Boolean = false,
    val mobilePhone: User.MobilePhone,
    val personalDocument: User.PersonalDocument = User.PersonalDocument(),
    val travellerId: String? = null,
    val renfeCardNumber: String? = null,
    val isCurrentUser: Boolean = false,
    val saveAsFrequentTraveller: Boolean = false
) : Serializable {
    /**
     * Empty optional text is sent as null: an empty secondLastName and a null or empty
     * renfeCardNumber both become null, while name, firstLastName and email pass through
     * unchanged, and saveAsFrequentTraveller is sent under the name save.
     */
    fun toTravellerDto() = TravellerInfoDto(
        name = name,
        firstLastName = firstLastName,
        secondLastName = secondLastName.ifEmpty { null },
        personalDocument = TravellerInfoDto.PersonalDocument(
            number = personalDocument.number.normalize(),
            // Document type codes: DNI, NIE, anything else (including no type)
            type = when (personalDocument.type) {
                DocumentType.DNI -> "0021"
                DocumentType.NIE -> "0023"
                else -> "0022"
            }
        ),
        email = email,
        mobilePhone = TravellerInfoDto.MobilePhone(
            countryCode = mobilePhone.countryCode,
            nationalNumber = mobilePhone.nationalNumber
        ),
        travellerId = travellerId,
        renfeCardNumber = renfeCardNumber.takeIf { it.isNullOrEmpty().not() },
        isChild = isChild,
        save = saveAsFrequentTraveller,
    )
}
