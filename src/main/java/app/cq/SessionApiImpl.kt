/*
 * Drives the session lifecycle on a SessionHub. loadSessionData resets the session manager, fills
 * it and schedules timed check and heartbeat messages. updateSessionFlags resets client-side
 * feature state in a fixed order. setSessionFlags cancels the timed messages, schedules work
 * cleanup, tears the session down and clears SessionComponents.component. Collaborators passed as
 * functions are invoked on every use, so each call reaches whatever they return at that time.
 */
package app.cq

import android.os.Handler
import android.os.Looper
import androidx.room.n0_2
import app.session4.SessionHub
import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.session.AppActions
import ru.telvoro.session.ChatActions
import ru.telvoro.session.EvmeRiaActions
import ru.telvoro.session.SessionApi
import work.WorkCleanupRunnable
import work.WorkManagerProvider

public class SessionApiImpl(
    private val backgroundService: () -> SessionHub,
    private val clientManager: ClientManager,
    private val sessionLogoutManager: () -> LogoutManager,
    private val appActions: n0_2<AppActions>,
    private val evmeRiaActions: n0_2<EvmeRiaActions>,
    private val chatActions: n0_2<ChatActions>
) : SessionApi {

    override fun loadSessionData(idleTime: Int, authToken: String) {
        backgroundService.invoke().apply {
            // Widening to Long before multiplying keeps large values from overflowing Int, for
            // example 300 gives 300000.
            val ttl : Long = idleTime.toLong() * 1000
            sessionManager.invalidate()
            synchronized(sessionManager) {
                sessionManager.ttl = ttl
            }
            synchronized(sessionManager) {
                sessionManager.authToken = authToken
                sessionManager.isActive = true
                sessionManager.startedAt = System.currentTimeMillis()
                sessionManager.lastActivityAt = sessionManager.startedAt
            }
            // With ttl 300000 the check fires at 310000 and the heartbeat at 290000. The 10000
            // floor covers short ttls, for example 5000 gives max(-5000, 10000) = 10000.
            sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(R.id.session_check_session_msg), ttl + 10 * 1000)
            sessionHandler.sendMessageDelayed(sessionHandler.obtainMessage(R.id.session_heartbeat_msg), maxOf(ttl - 10 * 1000, 10 * 1000L))
            sessionHandler.sendMessage(sessionHandler.obtainMessage(R.id.session_update_push_token))
            loginManager.logout()
            telemetryActions.track("Session started")
        }
    }

    override fun updateSessionFlags(sessionStart: Boolean, customerChanged: Boolean) {
        appActions.invoke().setFlags(sessionStart,customerChanged)
        evmeRiaActions.invoke().clearEvmeRiaSession()
        clientManager.reset()
        chatActions.invoke().startChat()
        sessionLogoutManager.invoke().confirmLogout()
    }

    override fun setSessionFlags(customerChanged: Boolean, clientNoAuth: Boolean) {
        backgroundService.invoke().apply {
            // Pending check and heartbeat messages are removed first, so neither fires against the
            // session being torn down.
            sessionHandler.removeMessages(R.id.session_heartbeat_msg)
            sessionHandler.removeMessages(R.id.session_check_session_msg)
            val workManager = WorkManagerProvider.getInstance(context)
            workManager.taskExecutor.execute(WorkCleanupRunnable(workManager))
            if (!customerChanged) {
                // When customerChanged is true, both SSO state and the session manager are left
                // untouched.
                if (clientNoAuth) ssoActions.clear() else sessionManager.invalidate()
            }
            Handler(Looper.getMainLooper()).post { destroySession() }
            backgroundThread.quitSafely()
            // After this, ComponentProvider id 0 throws until the component is set again.
            SessionComponents.component = null
        }
    }
}
