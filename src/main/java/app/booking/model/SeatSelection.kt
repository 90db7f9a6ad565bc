/*
 * Serializable seat-map model: a selection lists cars, each with an optional seat grid of SeatBean
 * entries, plus CarInfo profiles giving each car's image, order, availability and type.
 */
package app.booking.model

import java.io.Serializable

data class SeatSelection(
  val cars: List<Car>?,
  val carsProfile: List<CarInfo>?
) : Serializable {

  /**
   * columns and seatMat are nullable, so a car may carry no seat grid; silenceCar defaults to
   * false.
   */
  data class Car(
    val columns: Int?,
    val carNumber: String?,
    val carCode: String?,
    val seatMat: List<SeatBean>?,
    val silenceCar: Boolean = false
  ) : Serializable

  data class CarInfo(
    val image: String,
    val number: String,
    val order: Int,
    val available: Boolean,
    val type: CarType
  ) : Serializable {
    // The car's number and availability under the names the seat screen reads.
    val productCode get() = number
    val isAvailable get() = available
  }

  enum class CarType {
    LOCOMOTIVE, CAR, BAR
  }

  /**
   * hasTableAccessibility is mutable yet still part of equals and hashCode, so changing it changes
   * how beans compare.
   */
  data class SeatBean(
    val seatCode: String?,
    val seatDirection: SeatDirection,
    val seatState: Boolean,
    val seatType: SeatType?,
    val seatCar: Int? = null,
    val carCode: String,
    val seatWindowPosition: SeatWindowPosition? = null,
    var hasTableAccessibility: Boolean = false
  ) : Serializable

  @Suppress("unused")
  enum class SeatDirection {
    TOP, BOTTOM
  }

  @Suppress("unused")
  enum class SeatType {
    HALL, TABLE, WINDOW, SEAT_HALL, SEAT_CENTRAL
  }

  enum class SeatWindowPosition {
    LEFT, RIGHT
  }

  /**
   * Returns carsProfile unchanged, including null.
   */
  val carsProfileList get() = carsProfile
}
