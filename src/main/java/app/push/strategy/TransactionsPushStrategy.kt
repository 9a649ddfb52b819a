/*
 * Builds the notification payload for transaction pushes. modifyNotification gives the builder the
 * message category and high priority. createPayloadBundle prefers the notification block's title
 * and body over the notification_title and notification_body data keys. It yields null when no
 * body exists. Otherwise the bundle is routed to the transactions channel and transaction_group,
 * with feedback enabled.
 */
package app.push.strategy

import android.os.Bundle
import androidx.core.app.NotificationCompat
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService
import ru.telvoro.taltanix.service.strategy.PushProceedStrategy

internal class TransactionsPushStrategy : PushProceedStrategy {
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
        // Only the body decides whether a bundle is made, and a missing title is stored as null.
        return if (text != null) {
            Bundle()
                .apply {
                    putString("title", title)
                    putString("message", text)
                    putString("channel", NotificationChannelEntity.TransactionsChannel.id)
                    putString("group", "transaction_group")
                    putBoolean("feedback", true)
                }
        } else {
            null
        }
    }
}
