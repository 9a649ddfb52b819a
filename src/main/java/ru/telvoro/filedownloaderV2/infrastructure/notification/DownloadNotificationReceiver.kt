/*
 * Handles the cancel-click and dismissal broadcasts of a download notification. It reads a request
 * id from the intent extras and, on a background coroutine, removes that notification and cancels
 * the matching work through the shared component.
 */
package ru.telvoro.filedownloaderV2.infrastructure.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import filedownloader.FileDownloaderHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * BroadcastReceiver, созданный для выполнения действия по отмене закачки файла.
 */
class DownloadNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null context or intent, or any other action, is ignored.
        if (context != null && intent != null &&
            (
                intent.action == "ACTION_NOTIFICATION_CANCEL_CLICK" ||
                    intent.action == "ACTION_NOTIFICATION_DISMISSED"
                )
        ) {
            // getInt returns 0 when the key is absent, so the launch is skipped only when there
            // are no extras at all; the empty exception handler drops any error from either cancel
            // call.
            intent.extras?.getInt("key_request_id")?.let { id ->
                FileDownloaderHolder.instance.component.coroutineScope.launch(
                    context = Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
                ) {
                    // The notification is removed before the work is cancelled, and both use the
                    // same id.
                    FileDownloaderHolder.instance.component
                        .downloadNotificationManager
                        .cancelNotification(id)
                    FileDownloaderHolder.instance.component
                        .workManager()
                        .cancel(id)
                }
            }
        }
    }

    companion object {
        /**
         * Matches the 0 that getInt yields for a missing id.
         */
        const val NO_REQUEST = 0
    }
}
