/*
 * Maps booking train tags to ticket Tag models, keeping order; empty stays empty.
 */
@file:JvmName("TagKt")

package app.ticket.model

import app.booking.model.Train

fun List<Train.Tag>.toTags(): List<Tag> = map { trainTag -> Tag(trainTag) }
