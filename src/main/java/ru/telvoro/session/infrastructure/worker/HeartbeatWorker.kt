/*
 * WorkManager coroutine worker whose doWork performs no work and reports success, while
 * getForegroundInfo builds a silent, minimum-priority notification whose channel id is the push
 * token from the shared session graph.
 */
package ru.telvoro.session.infrastructure.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ForegroundInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cq.SessionComponents
import app.cq.NotificationIds
import app.resources8.ViennaIconIds

class HeartbeatWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            Result.success()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // The token is handled as nullable, and orEmpty is applied before it becomes the channel
        // id.
        val token = SessionComponents.instance.sessionComponent.taltaNixActions.getPushToken()
        val notification = NotificationCompat.Builder(applicationContext, token.orEmpty())
            .setSmallIcon(ViennaIconIds.vienna_icon_logo)
            .setContentTitle(applicationContext.getString(NotificationIds.session_notification_processing))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setSound(null)
            .build()
        // String hashCode is deterministic, so every run posts under one fixed notification id.
        return ForegroundInfo(TAG.hashCode(), notification)
    }

    companion object {
        /** Tag of the heartbeat work requests. */
        const val TAG = "HeartbeatWorker"
    }
}
