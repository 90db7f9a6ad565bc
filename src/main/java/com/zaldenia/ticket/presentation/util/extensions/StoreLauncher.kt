/*
 * Opens an app's store page through a view intent on the market scheme.
 */
package com.zaldenia.ticket.presentation.util.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of the given app package.
 */
fun openStore(context: Context, packageName: String) {
    // The new-task flag lets a non-activity context, such as the application context, start the
    // activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun Context.launchStore(packageName: String) = openStore(this, packageName)
