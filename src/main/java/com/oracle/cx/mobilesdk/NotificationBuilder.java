/*
 * Notification builder subclass that remembers the text passed to O, after running it through A,
 * and attaches it as the "ora_notification" extra to the intent it wraps in a PendingIntent and
 * hands to M.
 */
package com.oracle.cx.mobilesdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class NotificationBuilder extends androidx.core.app.NotificationCompat.Builder {

    private CharSequence notificationText; // attached to the PendingIntent extras

    public NotificationBuilder(@NonNull Context context, @NonNull String channelId) {
        super(context, channelId);
    }

    /**
     * O must be called first; otherwise the extra is added with a null value. The intent is
     * modified in place before being wrapped.
     */
    public void addActivityAction(int requestCode, @NonNull Intent intent, int flags) {
        intent.putExtra("ora_notification", notificationText);
        M(PendingIntent.getActivity(a, requestCode, intent, flags));
    }

    public void addStackAction(int requestCode, @NonNull androidx.core.app.TaskStackBuilder builder, int flags) {
        Intent targetIntent = builder.editIntentAt(builder.getIntents().length-1);
        targetIntent.putExtra("ora_notification", notificationText);
        M(builder.getPendingIntent(requestCode, flags));
    }

    @NonNull
    @Override
    public androidx.core.app.NotificationCompat.Builder O(CharSequence msg) {
        notificationText = A(msg);
        return super.O(msg);
    }
}
