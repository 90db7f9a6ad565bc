/*
 * Turns a Gson-deserialized seat selection payload into the domain SeatSelection model. Gson fills
 * the private nullable fields, and toSeatSelection reads them back through the getters. It builds
 * one domain car per car, with buildSeats flattening the car's seat mats into a row-major seat
 * list. It builds one CarInfo per car profile, matching each profile against the cars by code and
 * against carImages by index. Small private mappers turn string codes into the domain enums.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName as c_2
import app.booking.model.SeatSelection
import app.text2.orDefault as orEmptyText
import app.text2.orZero

/**
 * Every field is nullable, so each conversion step guards with ?. or falls back to a default
 * instead of assuming the key was present.
 */
data class GetSeatSelectionResponse(
    @c_2("cars") private val cars: List<Car>?,
    @c_2("mostCarSeats") private val mostCarSeats: String?,
    @c_2("trainCode") private val trainCode: String?,
    @c_2("carProfiles") private val carProfiles: List<CarProfile>?,
    @c_2("carImages") private val carImages: List<String>?
) {
    /**
     * Rows and columns give the grid size, and buildSeats reads each seatMat entry as one column
     * holding rows seats.
     */
    data class Car(
        @c_2("carCode") private val carCode: String?,
        @c_2("carNumber") private val carNumber: String?,
        @c_2("classCode") private val classCode: String?,
        @c_2("columns") private val columns: Int?,
        @c_2("groupCode") private val groupCode: String?,
        @c_2("numSeatFree") private val numSeatFree: Int?,
        @c_2("rows") private val rows: Int?,
        @c_2("seatMat") private val seatMat: List<SeatMat>?,
        @c_2("features") private val features: List<Feature>?
    ) {
        fun getSeatMatList(): List<SeatMat>? = seatMat
        fun getFeatureList(): List<Feature>? = features
        fun getRowCount(): Int? = rows
        fun getColumnCount(): Int? = columns
        fun getSeatsFree(): Int? = numSeatFree
        fun getClassCodeText(): String? = classCode
        fun getCarCodeText(): String? = carCode
        fun getCarNumberText(): String? = carNumber
        fun getGroupCodeText(): String? = groupCode

        /**
         * Entries in seatBean may be null; a null entry produces no seat, leaving a gap in the
         * flattened list.
         */
        data class SeatMat(
            @c_2("seatBean") private val seatBean: List<SeatBean?>?
        ) {
            fun getSeatBeanList(): List<SeatBean?>? = seatBean

            data class SeatBean(
                @c_2("seatCode") private val seatCode: String?,
                @c_2("seatDirection") private val seatDirection: String?,
                @c_2("seatState") private val seatState: String?,
                @c_2("seatType") private val seatType: String?
            ) {
                fun getSeatCodeValue(): String? = seatCode
                fun getSeatDirectionValue(): String? = seatDirection
                fun getSeatTypeValue(): String? = seatType
                fun getSeatStateValue(): String? = seatState
            }
        }
    }

    /**
     * Compared against SEAT_CODE to set silenceCar on the domain car.
     */
    data class Feature(@c_2("featureCode") private val featureCode: String?) {
        fun getFeatureCodeValue(): String? = featureCode
    }

    /**
     * image is an index into carImages, and number is compared with each Car's carCode to decide
     * availability.
     */
    data class CarProfile(
        @c_2("image") private val image: Int?,
        @c_2("number") private val number: String?,
        @c_2("order") private val order: Int?,
        @c_2("type") private val type: String?
    ) {
        fun getImageValue(): Int? = image
        fun getNumberValue(): String? = number
        fun getOrderValue(): Int? = order
        fun getTypeValue(): String? = type
    }

    /**
     * The fields stay private, so all outside reads go through these accessors.
     */
    fun getCarImageList(): List<String>? = carImages
    fun getCarProfileList(): List<CarProfile>? = carProfiles
    fun getCarEntries(): List<Car>? = cars
    fun getMostCarSeatsValue(): String? = mostCarSeats
    fun getTrainCodeValue(): String? = trainCode

    companion object {
        /**
         * Shared codes used by the mappers below; seat type codes, feature codes and profile types
         * are compared against these exact strings.
         */
        const val HALL_CODE = "@"
        const val TABLE_CODE = "T"
        const val WINDOW_CODE = "V"
        const val SEAT_HALL_CODE = "P"
        const val SEAT_CODE = "S"
        const val FALSE_VALUE = "false"
        const val TRUE_VALUE = "true"
        const val ONE = 1
        const val ZERO = 0
        const val FIRST_INDEX = 0
        const val HEAD_LOCOMOTIVE = "HEAD LOCOMOTIVE"
        const val BACK_LOCOMOTIVE = "BACK LOCOMOTIVE"
        const val CAR_TYPE = "CAR"
        const val BAR_TYPE = "BAR"
    }

    /**
     * A null cars list gives null domain cars, and a car without seatMat gets null seats rather
     * than an empty list.
     */
    fun toSeatSelection(): SeatSelection {
        val domainCars = cars
            ?.map { carItem ->
                val domainSeats = carItem.getSeatMatList()?.let { seatMats ->
                    buildSeats(seatMats, carItem)
                }
                SeatSelection.Car(
                    columns = carItem.getColumnCount(),
                    carNumber = carItem.getCarNumberText(),
                    carCode = carItem.getCarCodeText(),
                    seatMat = domainSeats,
                    silenceCar = carItem.getFeatureList()?.any { feature ->
                        feature.getFeatureCodeValue() == SEAT_CODE
                    } ?: false
                )
            }

        // The image index defaults to 0 when missing, and an out-of-range index yields null before
        // orEmptyText: with 2 images and image 2, getOrNull returns null and the default text is
        // used.
        val domainCarProfiles = carProfiles
            ?.map { carProfile ->
                SeatSelection.CarInfo(
                    image = carImages?.getOrNull(carProfile.getImageValue().orZero())
                        .orEmptyText(),
                    number = carProfile.getNumberValue().orEmptyText(),
                    order = carProfile.getOrderValue().orZero(),
                    // a profile is available when some car carries its number as car code
                    available = cars?.any { car ->
                        car.getCarCodeText() == carProfile.getNumberValue()
                    } ?: false,
                    type = when (carProfile.getTypeValue()) {
                        // A null or unknown profile type falls through to CAR.
                        BAR_TYPE -> SeatSelection.CarType.BAR
                        HEAD_LOCOMOTIVE, BACK_LOCOMOTIVE -> SeatSelection.CarType.LOCOMOTIVE
                        else -> SeatSelection.CarType.CAR
                    }
                )
            }

        return SeatSelection(
            cars = domainCars,
            carsProfile = domainCarProfiles
        )
    }


    /**
     * Rows come from car.getRowCount(), defaulting to 0, so a missing row count gives an empty
     * list. Each mat's bean list needs at least that many entries, since seatBeans[i] indexes
     * directly. Columns are not read here; the number of mats sets the width.
     */
    private fun buildSeats(
        seatMats: List<Car.SeatMat>,
        car: Car
    ): List<SeatSelection.SeatBean> {
        val domainSeats: MutableList<SeatSelection.SeatBean> = mutableListOf()

        // With rows = 2 and three mats, seats come out in the order (row 0, mat 0), (row 0, mat
        // 1), (row 0, mat 2), (row 1, mat 0) and so on.
        val maxRows = car.getRowCount().orZero()

        // each seat mat is a column; row i takes the i-th seat of every column
        repeat(maxRows) { i ->
            seatMats.forEachIndexed { index, seatMat ->
                seatMat.getSeatBeanList()?.let { seatBeans ->
                    seatBeans[i]?.let { bean ->

                        val windowPosition = when (index) {
                            // The first mat is the left window column. With a single mat, index 0
                            // matches here before the RIGHT branch, so that seat is LEFT.
                            FIRST_INDEX -> SeatSelection.SeatWindowPosition.LEFT
                            // Only the last mat is RIGHT; middle mats get no window position.
                            seatMats.size - ONE -> SeatSelection.SeatWindowPosition.RIGHT
                            else -> null
                        }

                        // seatCar uses toInt, which throws on a non-numeric car number. carCode
                        // uses toString, which gives "null" when the car code is missing.
                        domainSeats.add(
                            SeatSelection.SeatBean(
                                seatCode = bean.getSeatCodeValue(),
                                seatDirection = toFacing(bean.getSeatDirectionValue()),
                                seatState = parseFlag(bean.getSeatStateValue()),
                                seatType = bean.getSeatTypeValue()?.let { toSeatKind(it) },
                                seatCar = car.getCarNumberText()?.toInt(),
                                carCode = car.getCarCodeText().toString(),
                                seatWindowPosition = windowPosition,
                            )
                        )
                    }
                }
            }
        }

        return domainSeats
    }

    /**
     * Only the four listed codes map to a type; anything else, including SEAT_CODE, gives null.
     */
    private fun toSeatKind(seatTypeCode: String): SeatSelection.SeatType? =
        when (seatTypeCode) {
            HALL_CODE -> SeatSelection.SeatType.HALL
            SEAT_HALL_CODE -> SeatSelection.SeatType.SEAT_HALL
            TABLE_CODE -> SeatSelection.SeatType.TABLE
            WINDOW_CODE -> SeatSelection.SeatType.WINDOW
            else -> null
        }

    // any value other than "false" counts as true
    private fun parseFlag(raw: String?): Boolean =
        when (raw) {
            // A null state reaches the else branch and also yields true.
            TRUE_VALUE -> true
            FALSE_VALUE -> false
            else -> raw != FALSE_VALUE
        }


    /**
     * Only "false" gives BOTTOM; "true", null and any other text all face TOP.
     */
    private fun toFacing(direction: String?): SeatSelection.SeatDirection =
        when (direction) {
            TRUE_VALUE -> SeatSelection.SeatDirection.TOP
            FALSE_VALUE -> SeatSelection.SeatDirection.BOTTOM
            else -> SeatSelection.SeatDirection.TOP
        }
}
