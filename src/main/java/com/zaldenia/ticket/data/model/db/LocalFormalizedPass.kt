/*
 * Persists a pass code with an optional date and rebuilds the booking model's FormalizedPass from
 * them.
 */
package com.zaldenia.ticket.data.model.db

import app.booking.model.FormalizedPass
import io.realm.RealmObject
import java.util.Date

open class LocalFormalizedPass(
    var code: String = "",
    var date: Date? = null
) : RealmObject() {

    fun toFormalizedPass() = FormalizedPass(code, date)
}
