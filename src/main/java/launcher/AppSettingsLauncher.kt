/*
 * Each method builds one implicit intent, adds NEW_TASK so a non-activity Context can start it,
 * and starts it directly; if no app can handle the intent, startActivity's
 * ActivityNotFoundException reaches the caller.
 */
package launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system settings screen of the given app package, the dialer, a mail app or a web page.
 */
object AppSettingsLauncher {

    fun openAppSettings(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Both this and launch do exactly what openAppSettings does.
     */
    fun open(context: Context, packageName: String) = openAppSettings(context, packageName)

    fun launch(context: Context, packageName: String) = openAppSettings(context, packageName)

    /**
     * ACTION_DIAL only fills the number into the dialer; the user still places the call.
     */
    fun call(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun sendEmail(context: Context, email: String, subject: String) {
        // SENDTO with a mailto Uri limits the choice to mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
