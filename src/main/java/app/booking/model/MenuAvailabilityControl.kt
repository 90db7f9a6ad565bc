/*
 * Carries menu availability settings for a train and product, with a shared all-null, all-false
 * default instance.
 */
package app.booking.model

data class MenuAvailabilityControl(
    val trainCode: String?,
    val lastMinute: Boolean,
    val withoutAnyChoice: Boolean,
    val message: String?,
    val productCode: String?,
    val productName: String?
) {

    fun getTrainCodeText(): String? = trainCode
    fun isLastMinuteEnabled(): Boolean = lastMinute
    fun getMessageText(): String? = message
    fun getProductCodeText(): String? = productCode
    fun getProductNameText(): String? = productName
    fun isWithoutAnyChoiceFlag(): Boolean = withoutAnyChoice

    companion object {
        /**
         * Built once and returned by every getDefault call, so callers share one instance.
         */
        private val DEFAULT = MenuAvailabilityControl(null, false, false, null, null, null)

        fun getDefault(): MenuAvailabilityControl {
            return DEFAULT
        }
    }

}
