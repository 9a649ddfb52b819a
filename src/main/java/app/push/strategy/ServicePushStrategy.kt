/*
 * Builds the notification payload for service pushes. modifyNotification marks the builder as a
 * high-priority message. createPayloadBundle reads the title and body from the notification block
 * and falls back to the notification_title and notification_body data keys. Without a body it
 * returns null. Otherwise the bundle targets the service channel and service_group, with feedback
 * enabled.
 */
package app.push.strategy

import android.os.Bundle
import androidx.core.app.NotificationCompat
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService
import ru.telvoro.taltanix.service.strategy.PushProceedStrategy

internal class ServicePushStrategy : PushProceedStrategy {
    override fun modifyNotification(builder: NotificationCompat.Builder): NotificationCompat.Builder = with(builder) {
        setCategory("msg")
        setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    @Suppress("ComplexMethod")
    override fun createPayloadBundle(
        context: FirebasePushMessagingService,
        message: PushMessage,
    ): Bundle? {
        // try to get data from notification structure, if not try to get data from payload
        val title: String? =
            message
                .notification
                ?.title
                ?: message
                    .data["notification_title"]
        var text: String? =
            message
                .notification
                ?.body
                ?: message.data["notification_body"]
        // A null title does not stop the bundle; only the body is required.
        return if (text != null) {
            Bundle()
                .apply {
                    putString("title", title)
                    putString("message", text)
                    putString("channel", NotificationChannelEntity.ServiceChannel.id)
                    putString("group", "service_group")
                    putBoolean("feedback", true)
                }
        } else {
            null
        }
    }
}
