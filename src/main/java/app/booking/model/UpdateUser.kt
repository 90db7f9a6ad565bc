package app.booking.model

import java.io.Serializable

/**
 * Serializable so it can be passed whole, including nested document and phone, which must also be
 * Serializable.
 */
data class UpdateUser(
    /** The user name. required **/
    val name: String,

    /** The user first last name. required **/
    val firstLastName: String,

    /** The user second last name. optional **/
    val secondLastName: String? = null,

    /** The user document. required **/
    val personalDocument: PersonalDocument,

    /** The user email. optional **/
    val email: String? = null,

    /** The user national mobile phone. optional **/
    val mobilePhone: MobilePhone? = null,

    /** The user password. required **/
    val password: String

) : Serializable {

    val nameValue: String get() {
        return name
    }

    val firstLastNameValue: String get() {
        return firstLastName
    }

    val secondLastNameValue: String? get() {
        return secondLastName
    }

    val personalDocumentValue: PersonalDocument get() {
        return personalDocument
    }

    val emailAddress: String? get() {
        return email
    }

    val mobilePhoneValue: MobilePhone? get() {
        return mobilePhone
    }

    /**
     * Returns the password as plain text, so the serialized form carries it too.
     */
    fun getPasswordValue(): String {
        return password
    }

    /**
     * Both type and number are required for a document.
     */
    data class PersonalDocument(
        val type: DocumentType,
        val number: String
    ) : Serializable {

        fun getTypeValue(): DocumentType {
            return type
        }

        fun getNumberText(): String {
            return number
        }
    }

    /**
     * The phone is split into country code and national number, both required once a phone is
     * given.
     */
    data class MobilePhone(
        val countryCode: String,
        val nationalNumber: String
    ) : Serializable {

        val countryCodeValue: String get() {
            return countryCode
        }

        val nationalNumberValue: String get() {
            return nationalNumber
        }
    }
}
