/*
 * Wraps a Gson-parsed payment verification-code reply: a result code, an optional description and
 * an optional user block read from the "user" key into PaymentVerificationCodeData.
 * toVerificationRequest converts that block into the booking model's PaymentVerificationCodeData,
 * passing the fields in the order SMS key, card number, mobile phone.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class PaymentVerificationCodeResponse(
    @SerializedName("code") private val code: String,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("user") private val data: PaymentVerificationCodeData? = null
) {
    fun getCode(): String = code
    fun getDescription(): String? = description
    fun getData(): PaymentVerificationCodeData? = data

    /**
     * A missing user block gives a PaymentVerificationCodeData with all three fields as empty strings,
     * never null, so callers cannot tell "absent" from "blank".
     */
    fun toVerificationRequest(): app.booking.model.PaymentVerificationCodeData {
        return app.booking.model.PaymentVerificationCodeData(
            data?.getSmsKey().orEmpty(),
            data?.getCardNumber().orEmpty(),
            data?.getMobilePhone().orEmpty()
        )
    }

    /**
     * Its fields carry no SerializedName, so Gson reads them from JSON keys named smsKey,
     * cardNumber and mobilePhone.
     */
    data class PaymentVerificationCodeData(
        private val smsKey: String,
        private val cardNumber: String,
        private val mobilePhone: String
    ) {
        fun getSmsKey(): String = smsKey
        fun getCardNumber(): String = cardNumber
        fun getMobilePhone(): String = mobilePhone
    }
}
