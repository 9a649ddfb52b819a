package ru.telvoro.taltanix.service.strategy

import android.os.Bundle
import androidx.core.app.NotificationCompat
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService

/**
 * How one kind of push is shown: FirebasePushMessagingService picks a strategy by the message's
 * "type" and builds the notification from the bundle it returns.
 */
interface PushProceedStrategy {

    /** Sets this kind's category and priority on [builder] and returns it. */
    fun modifyNotification(builder: NotificationCompat.Builder): NotificationCompat.Builder

    /** The notification's data, or null when the message carries nothing to show. */
    fun createPayloadBundle(context: FirebasePushMessagingService, message: PushMessage): Bundle?
}
