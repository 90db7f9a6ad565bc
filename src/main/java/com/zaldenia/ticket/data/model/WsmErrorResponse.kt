/*
 * Gson-parsed error body that maps the JSON keys "code" and "description" to codeValue and
 * descriptionValue. A companion holds 27 string constants for individual error codes and three
 * lists grouping further codes.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * WSM error response format
 */
data class WsmErrorResponse(
    @SerializedName("code")
    val codeValue: String,
    @SerializedName("description")
    val descriptionValue: String
) {
    companion object {
        /**
         * Known WSM error codes
         */
        object ErrorCodes {
            const val CODE_V365 = "V365"

            const val CODE_V361 = "V361"

            const val CODE_V371 = "V371"

            const val CODE_V362 = "V362"

            const val CODE_FNKO = "FNKO"

            /**
             * Numeric-looking codes are strings, so the leading zero in "025" is kept and any
             * match is by text, not by number.
             */
            const val CODE_025 = "025"

            const val CODE_032 = "032"

            const val CODE_033 = "033"

            const val CODE_034 = "034"

            const val CODE_059 = "059"

            const val CODE_060 = "060"

            const val CODE_078 = "078"

            const val CODE_079 = "079"

            const val CODE_V390 = "V390"

            const val CODE_B001 = "B001"

            const val CODE_AT00 = "AT00"

            const val CODE_AT08 = "AT08"

            const val CODE_AT09 = "AT09"

            const val CODE_AT10 = "AT10"

            const val CODE_VL21 = "VL21"

            const val CODE_VL72 = "VL72"

            const val CODE_PT65 = "PT65"

            const val CODE_PT74 = "PT74"

            const val CODE_PT67 = "PT67"

            const val CODE_PR22 = "PR22"

            const val CODE_VL54 = "VL54"

            const val CODE_V375 = "V375"

            // Groups of related codes
            val singleCodes = listOf("VL24")
            /**
             * These groups are plain vals rather than const, since const accepts only primitives
             * and String; none of their codes appears among the constants above.
             */
            val pairCodesVl27 = listOf("VL27", "VL28")
            val pairCodesV153 = listOf("V153", "V154")
        }
    }
}
