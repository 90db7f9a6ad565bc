/*
 * Tries the store app's market link first and catches only ActivityNotFoundException, falling back
 * to the web listing for the same package.
 */
package extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the store app, or in the browser where no store app is installed.
 */
fun openStore(context: Context, packageName: String) {
    try {
        // NEW_TASK lets any Context, not only an activity, start these screens.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (exception: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
