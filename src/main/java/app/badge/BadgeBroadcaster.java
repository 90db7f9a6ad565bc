package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.evdenor.manager.shortcutbadger.ShortcutBadgeException;

import java.util.Collections;
import java.util.List;

public class BadgeBroadcaster {

    /**
     * Broadcasts the intent.
     *
     * @param context The {@link Context context} to use to send the broadcast.
     * @param intent  The intent.
     * @throws ShortcutBadgeException
     *         Is thrown if the intent cannot be resolved.
     */
    public static void sendBadgeUpdate(final Context context, Intent intent) throws ShortcutBadgeException {

        // On API 26 and above, the copy with the fixed action is tried first. The caller's intent
        // is sent only if nothing resolves that copy.
        if (Build.VERSION.SDK_INT >= 26) {
            // Copying keeps the caller's intent unchanged, so the fallback below still uses its
            // original action.
            Intent fallbackIntent = new Intent(intent);
            fallbackIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                broadcastToReceivers(context, fallbackIntent);
                return;
            } catch (ShortcutBadgeException ignored) {
                // fall back to the original intent
            }
        }

        // Throws if no receiver resolves the intent. Below API 26, this is the only attempt made.
        broadcastToReceivers(context, intent);
    }

    /**
     * Sends one copy of the intent to each resolved receiver, addressed to that receiver's
     * resolvePackageName.
     */
    public static void broadcastToReceivers(final Context context,
                                            final Intent intent) throws ShortcutBadgeException {
        final List<ResolveInfo> receivers = queryReceivers(context, intent);
        // An empty result is treated as a failure, so callers can fall back or report it.
        if (receivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }

        for (final ResolveInfo resolveInfo : receivers) {
            // Each receiver gets a fresh copy, so setPackage on one copy does not carry over to
            // the next.
            Intent actualIntent = new Intent(intent);
            // Null entries are skipped without sending; they still count toward the non-empty
            // check above.
            if (resolveInfo != null) {
                actualIntent.setPackage(resolveInfo.resolvePackageName);
                context.sendBroadcast(actualIntent);
            }
        }
    }



    /**
     * Queries the receivers that listen to the intent.
     *
     * @param context The {@link Context context} to use to query the receivers.
     * @param intent  The intent.
     *
     * @return The list of {@link ResolveInfo receivers} or and empty list if no receivers found.
     */
    public static List<ResolveInfo> queryReceivers(final Context context, final Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        // A null result from the package manager becomes an empty list, so callers only need to
        // check the size.
        return receivers != null?receivers:Collections.<ResolveInfo>emptyList();
    }
}
