package pushnotification

import android.os.Bundle
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushMessage

/**
 * Converts a [PushMessage] into a [Bundle] with title, message, channel and
 * group fields; returns null when the message has no body.
 */
internal object PushMessageBundleMapper {

    fun toBundle(message: PushMessage): Bundle? {
        // Notification payload fields take precedence; the data map is only a fallback. The title
        // may be null.
        val title = message.notification?.title
            ?: message.data["title"]
        val content = message.notification?.body
            ?: message.data["body"]
        // Without a body no bundle is built, even when a title exists.
        return if (content != null) {
            Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_CONTENT, content)
                // Every message is routed to the OTP channel and group, whatever its content.
                putString(KEY_CHANNEL, NotificationChannelEntity.OtpChannel.id)
                putString(KEY_GROUP, KEY_OTP_GROUP)
            }
        } else {
            null
        }
    }

    private const val KEY_TITLE = "title"
    private const val KEY_CONTENT = "message"
    private const val KEY_GROUP = "group"
    private const val KEY_CHANNEL = "channel"
    private const val KEY_OTP_GROUP = "otp_group"
}
