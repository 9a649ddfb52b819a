/*
 * Builds and publishes the progress notification for one file download, and removes it by id. When
 * push actions are enabled, showNotification cancels any notification already posted under the
 * download's id. It then builds broadcast PendingIntents for swipe-dismiss and for a cancel
 * button, assembles a silent, ongoing notification with a size line and a progress bar, and hands
 * it in a ForegroundInfo to the caller's invoker. The download id serves as notification id,
 * PendingIntent request code and receiver extra, so all three stay tied to the same download.
 */
package app.download.errors

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import filedownloader.R
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.filedownloaderV2.PushNotificationActions
import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationManager
import ru.telvoro.filedownloaderV2.infrastructure.notification.DownloadNotificationReceiver

/**
 * pushNotificationActions supplies the enabled flag, the notification channel id passed to the
 * builder and the small icon resource.
 */
class DefaultDownloadNotificationManager (
    private val context: Context,
    private val pushNotificationActions: PushNotificationActions,
) : DownloadNotificationManager {

    /**
     * Uses the same id that showNotification passes to ForegroundInfo, so cancelling with a
     * download's id removes its progress notification.
     */
    override fun cancelNotification(id: Int) {
        NotificationManagerCompat.from(this@DefaultDownloadNotificationManager.context).cancel(id)
    }

    override suspend fun showNotification(
        options: FileDownloadOptions,
        invoker: suspend (ForegroundInfo) -> Unit,
        progress: Int,
        bytes: Long,
    ) {
        // When disabled, invoker is never called, so this call produces no ForegroundInfo.
        if (!this@DefaultDownloadNotificationManager.pushNotificationActions.isEnabled) return

        val id: Int = options.id

        // Removes the previous notification for this download, since a fresh one is built on every
        // call.
        cancelNotification(id = id)

        Intent(
            this@DefaultDownloadNotificationManager.context,
            DownloadNotificationReceiver::class.java,
        )
            .apply {
                this.action = "ACTION_NOTIFICATION_DISMISSED"
                this.putExtra("key_request_id", id)
            }
            .let {
                // Both PendingIntents share the request code options.id, but their intents differ
                // in action, so Android keeps them apart instead of one replacing the other.
                PendingIntent.getBroadcast(
                    this@DefaultDownloadNotificationManager.context.applicationContext,
                    options.id,
                    it,
                    PendingIntent.FLAG_IMMUTABLE,
                )
            }
            .let { deleteIntent: PendingIntent ->
                Intent(
                    this@DefaultDownloadNotificationManager.context,
                    DownloadNotificationReceiver::class.java,
                )
                    .apply {
                        this.action = "ACTION_NOTIFICATION_CANCEL_CLICK"
                        this.putExtra("key_request_id", id)
                    }
                    .let {
                        PendingIntent.getBroadcast(
                            this@DefaultDownloadNotificationManager.context.applicationContext,
                            options.id,
                            it,
                            PendingIntent.FLAG_IMMUTABLE,
                        )
                    }
                    .let { cancelIntent: PendingIntent ->
                        NotificationCompat.Builder(
                            this@DefaultDownloadNotificationManager.context,
                            this@DefaultDownloadNotificationManager.pushNotificationActions.token,
                        )
                            .also {
                                it.setSmallIcon(this@DefaultDownloadNotificationManager.pushNotificationActions.notificationId)
                                it.setContentTitle(
                                    this@DefaultDownloadNotificationManager
                                        .context.getString(
                                            R.string.filedownloader_v2_downloading,
                                            options.filename,
                                        ),
                                )
                                // Without a content intent, tapping the notification body opens
                                // nothing; only the cancel action and dismissal send broadcasts.
                                it.setContentIntent(null)
                                // Scale the byte count down to the largest fitting unit from the sizes array.
                                run {
                                    var size: Float = bytes.toFloat()
                                    val sizes: Array<String> = this@DefaultDownloadNotificationManager
                                        .context.resources.getStringArray(R.array.filedownloader_v2_sizes)
                                    var index = 0
                                    // Divides by 1024 while the value is at least 500 and a larger
                                    // unit remains. For example, 2,097,152 bytes becomes 2048 at
                                    // index 1, then 2 at index 2, giving "2.00" plus sizes[2]. 600
                                    // bytes already moves up and shows as 0.59 of the next unit.
                                    // The index never passes the last unit.
                                    while (size >= 500f && index < sizes.size - 1) {
                                        size /= 1024f
                                        index++
                                    }
                                    // String.format uses the default locale, so the decimal
                                    // separator follows the device language.
                                    String.format("%.2f %s", size, sizes[index])
                                }.let { msg: String ->
                                    mutableListOf<String>()
                                        .apply {
                                            if (msg.isNotEmpty()) {
                                                add(
                                                    this@DefaultDownloadNotificationManager
                                                        .context.getString(
                                                            R.string.filedownloader_v2_total,
                                                            msg,
                                                        )
                                                )
                                            }
                                        }.let { info: MutableList<String> ->
                                            it.setContentText(info.joinToString(separator = ", "))
                                        }
                                }
                                // The maximum is fixed at 100, so progress is read as a
                                // percentage, and false keeps the bar determinate.
                                it.setProgress(100, progress, false)
                                // Silent keeps the frequent reposts from sounding or vibrating,
                                // and ongoing marks the notification as an active task.
                                it.setSilent(true)
                                it.setOngoing(true)
                                // Clearing first leaves the cancel button as the only action.
                                it.clearActions()
                                it.addAction(
                                    -1,
                                    this@DefaultDownloadNotificationManager
                                        .context.getString(R.string.filedownloader_v2_cancel),
                                    cancelIntent,
                                )
                                // Swiping the notification away sends the dismissed broadcast
                                // built first.
                                it.setDeleteIntent(deleteIntent)
                            }
                            .build()
                            .let { notification: Notification ->
                                invoker(
                                    ForegroundInfo(
                                        options.id,
                                        notification,
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            // Foreground service types exist only from Android Q,
                                            // so older versions receive 0.
                                            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                                        } else {
                                            0
                                        },
                                    )
                                )
                            }
                    }
            }
    }
}
