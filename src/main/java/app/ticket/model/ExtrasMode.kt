package app.ticket.model

/**
 * What a ticket flow is doing: buying, changing, cancelling (DELETE) or adding assistance after
 * the sale.
 */
enum class ExtrasMode {
    BUY,
    CHANGE,
    DELETE,
    ADD_ASSISTANCE
}
