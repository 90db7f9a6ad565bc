/*
 * Carries a nullable list of train passes and a nullable hSeatFilter flag as one Serializable
 * value.
 */
package app.booking.model

import java.io.Serializable

/**
 * Either field can be null, so readers must handle a missing list or flag.
 */
data class TrainListPass(
    val passTrainList: List<TrainPass>?,
    val hSeatFilter: Boolean?,
): Serializable
