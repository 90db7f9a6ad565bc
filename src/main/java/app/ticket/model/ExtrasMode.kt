/*
 * Each flag property tests one constant; ADD_ASSISTANCE has no flag property of its own.
 */
package app.ticket.model

/**
 * The flow a booking screen serves: a new purchase, a change or cancellation of a ticket, or
 * assistance added after the sale.
 */
enum class ExtrasMode {
    BUY,
    CHANGE,
    DELETE,
    ADD_ASSISTANCE;

    val isPurchase get() = this == BUY
    val isExchange get() = this == CHANGE
    /**
     * Same test as isExchange: both hold only for CHANGE.
     */
    val isTicketChange get() = this == CHANGE
    val isCancel get() = this == DELETE
}
