/*
 * Builds and posts a single system notification with a given title and text that opens the
 * supplied intent when tapped. Each call creates a fresh pending intent and notification, and the
 * messaging service calls it once per received push.
 */
package com.valnerel.magicthegiveaway.pushnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.valnerel.magicthegiveaway.R;

//Create Push Notification using title strings and image
public class GiveawayNotificationManager {

    /**
     * Used as both the pending-intent request code and the notification id, so each new push
     * replaces any notification from this class still on screen.
     */
    public static final int NOTIFICATION_ID = 123;

    private Context ctx;

    public GiveawayNotificationManager(Context ctx){
        this.ctx = ctx;
    }

    public void showNotification(String title, String text, Intent intent){

        // FLAG_UPDATE_CURRENT with the fixed request code reuses one pending intent, updating its
        // extras from the latest intent.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        ctx,
                        NOTIFICATION_ID,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        Notification notification = new NotificationCompat.Builder(ctx, " ")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
