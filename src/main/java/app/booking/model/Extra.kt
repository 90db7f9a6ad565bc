/*
 * Models one bookable extra as a serializable data class whose fields default to empty strings,
 * empty lists, null or fixed enum values, so a partly filled record can still be built. Nested
 * enums classify the extra's scope, kind and journey direction, and read-only properties expose
 * some fields under other names.
 */
package app.booking.model

import java.io.Serializable

/**
 * The generated copy() is shallow, so a copy shares the same passengerTypeList and menuDetail
 * instances, and changing one changes both. Java serialization of an Extra also needs every
 * non-null object it references to be Serializable.
 */
data class Extra(
        val code: String = "",
        val returnPrice: String? = null,
        val name: String = "",
        val shortDescription: String = "",
        val longDescription: String = "",
        val smallImage: String? = "",
        val bigImage: String? = "",
        val maxPerPassenger: String = "",
        val price: String = "",
        val basePrice: String? = null,
        val feePrice: String? = null,
        val ivaCode: String = "",
        val date: String = "",
        val state: String = "",
        val passengerType: Passenger.Type? = Passenger.Type.ADULT,
        val passengerTypeList: MutableList<Passenger.Type> = mutableListOf(),
        val passengerNumber: String = "",
        val productId: String = "",
        val consumeType: String = "",
        val assignTypeCode: String = "",
        val incompatibleServices: List<String> = emptyList(),
        val extraTravelType: ExtraDirection? = null,
        val extraType: ExtraType? = ExtraType.JOURNEY_EXTRA,
        val incompatibleExtras: List<String> = emptyList(),
        val passengers: List<Passenger> = emptyList(),
        val ticketCode: String? = null,
        val urlInfo: String? = null,
        val isMenuPremium: Boolean = false,
        val isMenuPremiumStandar: Boolean = false,
        val inheritedFromPurchase: Boolean? = false,
        val passengerIndex: Int? = null,
        val ancillaryConsumedOnChange: Boolean = false,
        val availabilityOnTrains: List<String> = emptyList(),
        val isAncillaryJourney: Boolean? = false,
        val availabilityTypeCode: String = "",
        val selectedOnTrain: String? = null,
        val menuDetail: MutableList<MenuDetail>? = null,
        val menuAvailabilityControl: MenuAvailabilityControl? = null,
        // True when the extra is disabled by an incompatibility with another extra.
        val disabledByIncompatibility: Boolean = false
        ) : Serializable {

        // Each scope carries a string code in value that differs from the enum name, so codes must
        // be matched against value rather than name.
        enum class ExtraScope(val value: String) {
                SECTION("TRAMO"),
                ALL("TODOS");
            }

    enum class ExtraType {
        JOURNEY_EXTRA,
        TRAVEL_EXTRA,
        ONE_PASSENGER,
        COUNTER_PASSENGER,
        COUNTER_EXTRA_PASSENGER,
        CATERING,
        MENU,
    }

    enum class ExtraDirection {
        DEPARTURE,
        RETURN,
        BOTH;

        /**
         * BOTH always returns false here, and so does a null direction. For example,
         * RETURN.appliesTo(null) is false, and DEPARTURE is true only when isDeparture() returns
         * true.
         */
        fun appliesTo(direction: Direction?): Boolean {
            return this == DEPARTURE && direction?.isDeparture() == true
                    || this == RETURN && direction?.isReturn() == true
        }
    }

    // The premium standard menu flag under the name its readers use.
    val isMenuPremiumStandard get() = isMenuPremiumStandar
    // These getters return the stored fields unchanged, so they keep the same nullability and
    // defaults.
    val priceValue: String get() = price
    val returnPriceValue: String? get() = returnPrice
    val selectedOnTrainValue: String? get() = selectedOnTrain
    val description: String get() = shortDescription
    // Each extra entry stands for one unit: the cart counts units by counting entries.
    val quantity: Int get() = 1
    // This is null only when extraType was explicitly set to null, since its default is
    // JOURNEY_EXTRA.
    val type: ExtraType? get() = extraType
}
