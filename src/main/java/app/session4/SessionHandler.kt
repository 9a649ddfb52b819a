/*
 * Handles session messages on the looper that SessionHub supplies, and dispatches on msg.what. A
 * session check posts itself again for just after the token's lifetime ends. This loop stops once
 * the session is invalid or expired, and expiry also disables SSO. A heartbeat request goes to
 * WorkManager on newer Android versions and to a SessionHeartbeatScheduler listener on older ones.
 * A push-token message disables TaltaNix.
 */
package app.session4

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.work.OutOfQuotaPolicy
import app.cq.SessionIds
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ru.telvoro.session.infrastructure.worker.HeartbeatWorker

internal class SessionHandler(
    private val components: SessionHub,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            SessionIds.session_check_session_msg -> sessionCheck()

            SessionIds.session_heartbeat_msg -> {
                components.telemetryActions.logEvent("Heartbeat requested")
                // On API 35 and above, the heartbeat is an expedited one-off work request that
                // drops to normal priority when the expedited quota is used up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WorkManager.getInstance(components.context)
                        .enqueue(
                            OneTimeWorkRequest.Builder(HeartbeatWorker::class.java)
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .addTag(HeartbeatWorker.TAG)
                                .build()
                        )
                } else {
                    components.sessionUpdater.setUpdateListener(SessionHeartbeatScheduler(components))
                }
            }

            SessionIds.session_update_push_token -> components.taltaNixActions.disableTaltaNix()
        }
    }

    private fun sessionCheck() {
        if (!components.sessionManager.isValid) {
            return
        }

        if (components.sessionManager.isExpired()) {
            components.ssoActions.setSsoEnabled(false)
            return
        }

        val msg = components.sessionHandler.obtainMessage(SessionIds.session_check_session_msg)
        // Remaining lifetime is savedAt + ttlMillis - now. For example, savedAt=1000,
        // ttlMillis=60000 and now=31000 give 30000 ms, so the next check runs after 40000 ms.
        val ttl = components.sessionManager.ttlMillis - System.currentTimeMillis() + components.sessionManager.savedAt

        // The added 10 s places the next check after the computed expiry moment.
        components.sessionHandler.sendMessageDelayed(msg, ttl + 10_000) // чуть чуть задержку
    }
}
