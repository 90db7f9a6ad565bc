/*
 * Holds display data for a ticket tag, buildable from a booking Train.Tag.
 */
package app.ticket.model

import app.booking.model.Train

data class Tag(
    val color: String = "",
    val text: String = "",
    val textColor: Int? = null,
    val alignment: Train.Alignment? = null,
    val iconResourceId: Int? = null,
    val iconTintColor: Int? = null,
) {
    /**
     * Copies only color, text and alignment, so textColor and both icon fields stay null.
     */
    constructor(trainTag: Train.Tag) : this(
        color = trainTag.color,
        text = trainTag.text,
        alignment = trainTag.alignment,
    )

    val alignmentValue get() = alignment
}
