package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model for storing notifications in the local database.
 *
 * The notification is keyed by [id]; [priority] defaults to 15.
 */
open class LocalNotification(
    @PrimaryKey var id: String = "",
    var notificationId: String? = null,
    var code: String? = null,
    var status: String? = null,
    var type: String? = null,
    var channel: String? = null,
    var message: String? = null,
    var sender: String? = null,
    var priority: Int? = 15,
    var recipient: String? = null,
    var subject: String? = null,
    var body: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var scheduledAt: String? = null,
    var readAt: String? = null,
    var category: String? = null,
    var origin: String? = null
) : RealmObject()
