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

    fun getNameValue(): String {
        return name
    }

    fun getFirstLastNameValue(): String {
        return firstLastName
    }

    fun getSecondLastNameValue(): String? {
        return secondLastName
    }

    fun getPersonalDocumentValue(): PersonalDocument {
        return personalDocument
    }

    fun getEmailAddress(): String? {
        return email
    }

    fun getMobilePhoneValue(): MobilePhone? {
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

        fun getCountryCodeValue(): String {
            return countryCode
        }

        fun getNationalNumberValue(): String {
            return nationalNumber
        }
    }
}
