/*
 * Checks a phone number with libphonenumber. The country calling code selects the region, and the
 * national number is parsed for that region. Only mobile, fixed-line or unknown types that are
 * both possible and valid pass.
 */
package com.zaldenia.ticket.presentation.util

import com.google.i18n.phonenumbers.PhoneNumberUtil

fun isValidPhone(countryCode: String, nationalNumber: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // An empty national number skips the block and returns false. A non-numeric country code
        // or an unparsable number throws and is caught as false. For example, "+34" becomes 34 and
        // region "ES".
        nationalNumber.firstOrNull()?.let {
            val regionCode =
                phoneUtil.getRegionCodeForCountryCode(countryCode.removePrefix("+").toInt())
            val phoneNumber = phoneUtil.parse(nationalNumber, regionCode)
            val numberType = phoneUtil.getNumberType(phoneNumber)
            val isMobileOrFixedLine = when (numberType) {
                PhoneNumberUtil.PhoneNumberType.MOBILE,
                PhoneNumberUtil.PhoneNumberType.FIXED_LINE,
                PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE,
                PhoneNumberUtil.PhoneNumberType.UNKNOWN,
                    -> true

                else -> false
            }
            return isMobileOrFixedLine && phoneUtil.isPossibleNumber(phoneNumber) && phoneUtil.isValidNumber(
                phoneNumber,
            )
        }
        return false
    } catch (e: Exception) {
        false
    }
}
