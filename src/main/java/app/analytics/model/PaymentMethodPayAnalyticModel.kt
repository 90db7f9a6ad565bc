/*
 * Immutable Serializable holder of two non-null String values, both required at construction.
 */
package app.analytics.model

import java.io.Serializable

data class PaymentMethodPayAnalyticModel (
    val products :  String,
    val payMethod: String
): Serializable
