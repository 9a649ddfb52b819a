package notifications2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.taltanix.infrastructure.notification.NotificationChannelsInitializer

/**
 * Registers platform notification channels from entities that hold an id and string resource ids
 * for the name and description. Each entity is resolved through the context and becomes a
 * NotificationChannel that is always created with IMPORTANCE_HIGH.
 */
internal class NotificationChannelsCreator(
    private val context: Context
) : NotificationChannelsInitializer {
    override fun createChannels(channels: List<NotificationChannelEntity>) {
        // The safe cast yields null if the service is not a NotificationManager, and then no
        // channel is created.
        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        notificationManager?.apply {
            channels.forEach {
                // The resource ids are resolved with this context, so the channel text follows its
                // locale.
                val channelName = context.getString(it.nameRes)
                val channelDescription = context.getString(it.descriptionRes)
                val notificationChannel = NotificationChannel(
                    it.id,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = channelDescription
                }
                createNotificationChannel(notificationChannel)
            }
        }
    }
}
