/*
 * Turns a marketing push message into a notification payload. modifyNotification sets the message
 * category and high priority on the builder. createPayloadBundle takes the title and body from the
 * notification block first and from data keys second. It returns null when there is no body.
 * Otherwise the bundle goes to the marketing channel and group, and it carries imageLink only when
 * one is present.
 */
package app.push.strategy

import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.connection.nullIfEmpty
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService
import ru.telvoro.taltanix.service.strategy.PushProceedStrategy

internal class MarketingPushStrategy : PushProceedStrategy {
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
        // imageLink is added to the bundle below only when this value is non-null.
        val url = message.data["imageLink"].nullIfEmpty()
        return if (text != null) {
            Bundle()
                .apply {
                    // title may still be null here, because only a missing body drops the message.
                    putString("title", title)
                    putString("message", text)
                    putString("channel", NotificationChannelEntity.MarketingChannel.id)
                    putString("group", "marketing_group")
                    putBoolean("feedback", true)
                    if (url != null) {
                        putString("imageLink", url)
                    }
                }
            } else {
                null
            }
    }
}
