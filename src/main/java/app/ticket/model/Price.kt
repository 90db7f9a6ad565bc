/*
 * A mutable amount whose unit defaults to euros unless it is set to points.
 */
package app.ticket.model

data class Price(var value: Float, var type: PriceType = PriceType.EUROS) {
    enum class PriceType {EUROS, POINTS}
}
