/*
 * Holds registration form input, with nested phone and document values that are also Serializable
 * so the whole object can be serialized.
 */
package app.booking.model

import java.io.Serializable

data class RegisterUserData(
	val user: String? = null,
	var password: String? = null,
	val repeatPassword: String? = null,
	val name: String? = null,
	val surname: String? = null,
	val secondSurname: String? = "",
	val mobilePhone: MobilePhone = MobilePhone(),
	val personalDocument: PersonalDocument = PersonalDocument(),
	val communicationAcceptance: Boolean = false,
	val thirdPartyAcceptance: Boolean = false,
	val verificationCode: String? = null
): Serializable {

	/**
	 * Country code defaults to "+34" and the national number to empty; both can be changed in
	 * place.
	 */
	data class MobilePhone(
		var countryCode: String = "+34",
		var nationalNumber: String = "",
	): Serializable

	/**
	 * Type defaults to "0021" and number to null; both can be changed in place.
	 */
	data class PersonalDocument(
		var type: String? = "0021",
		var number: String? = null
	): Serializable
}
