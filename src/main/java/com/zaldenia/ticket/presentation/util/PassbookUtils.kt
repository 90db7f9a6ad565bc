/*
 * Opens pass files through an Android chooser. Each file becomes a FileProvider content URI inside
 * an ACTION_VIEW intent for the pkpass type. The full intent list is stored on
 * AppChooserBroadcast, and only the first intent is offered to the chooser.
 */
package com.zaldenia.ticket.presentation.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.core.content.FileProvider
import com.zaldenia.ticket.presentation.broadcast.AppChooserBroadcast
import com.zaldenia.ticket.presentation.util.extensions.hasMoreThanOne
import java.io.File

private const val PENDING_REQUEST_CODE = 0
private const val AUTHORITY_SUFFIX = ".provider"
private const val CHOOSER_TITLE = "Wallet"

private fun createViewIntents(files: List<File>, activity: Activity): List<Intent> {
    return buildList {
        for (file: File in files) {
            // The authority is the package name plus ".provider". getUriForFile throws
            // IllegalArgumentException when no provider with that authority covers the file.
            val contentUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}$AUTHORITY_SUFFIX",
                file,
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, "application/pkpass")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The read grant lets the receiving app open the content URI without its own
                // storage access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            add(intent)
        }
    }
}

fun openWithChooser(activity: Activity, files: List<File>) {
    if (files.isEmpty()) {
        return
    }

    val viewIntents = createViewIntents(files, activity)
    val startIntent = viewIntents.first()
    // The list is set before the chooser starts, so it is already in place when the chooser can
    // fire its broadcast.
    AppChooserBroadcast.chooserIntents = viewIntents
    // Only with more than one file does the chooser get an IntentSender that broadcasts to
    // AppChooserBroadcast when a target is picked. FLAG_MUTABLE lets the system add the chosen
    // component to that broadcast.
    val chooserBroadcastIntent: PendingIntent? = if (files.hasMoreThanOne()) {
        PendingIntent.getBroadcast(
            activity,
            PENDING_REQUEST_CODE,
            Intent(activity, AppChooserBroadcast::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
    } else {
        null
    }

    activity.startActivity(
        Intent.createChooser(
            startIntent,
            CHOOSER_TITLE,
            chooserBroadcastIntent?.intentSender,
        ),
    )
}
