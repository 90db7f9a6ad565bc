package entity

/**
 * The contact details of a user whose log-in asks for a second-factor code, in the order the
 * server's 410 answer gives them: the two-factor id, the e-mail and the phone number.
 */
data class UserDetails(
    val psd2ActivatedAlt: String,
    val userNameAlt: String,
    val paymentCodeActivatedAlt: String
)
