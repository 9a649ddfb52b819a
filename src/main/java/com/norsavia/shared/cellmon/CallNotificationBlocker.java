package com.norsavia.shared.cellmon;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Listener that cancels call-category notifications while blocking is on. The flag is static, so
 * every instance in the process shares it.
 */
public class CallNotificationBlocker extends NotificationListenerService {

    private static boolean blockingEnabled = false;

    public static void stopBlocking(Context context) {
        blockingEnabled = false;
        context.stopService(new Intent(context, CallNotificationBlocker.class));
    }

    public static void startBlocking(Context context) {
        blockingEnabled = true;
        context.startService(new Intent(context, CallNotificationBlocker.class));
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // While the flag is off, posted notifications are left untouched.
        if (blockingEnabled) {
            Notification notification = sbn.getNotification();
            if (Notification.CATEGORY_CALL.equals(notification.category)) {
                cancelNotification(sbn.getKey());
            }
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        //nothing to do
    }
}
