package app.booking.model

import android.content.Context
import android.text.format.DateFormat
import com.evdenor.manager.b0_2
import java.util.Date

/**
 * Maps the push SDK's message-center messages to the app's notifications, in the SDK's order; the
 * date is the message's sent time in the device's date format.
 */
fun List<out b0_2>.toInboxMessages(context: Context): NotificationsList =
    NotificationsList(map { message ->
        Notification(
            id = message.e(),
            title = message.subject.orEmpty(),
            message = message.message.orEmpty(),
            date = DateFormat.getDateFormat(context).format(Date(message.sentTimestamp))
        )
    })
