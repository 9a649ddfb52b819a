/*
 * Refreshes an SSO session when a token exists and schedules the next heartbeat from the token
 * TTL. setUpdateListener launches a coroutine in a scope built on the provider's IO dispatcher,
 * with a lambda holding this updater and the scheduler. updateSession returns early when no token
 * is available; otherwise it authorizes and sets the period. Failures are reported to telemetry,
 * and an IllegalStateException also triggers an action on the main dispatcher.
 */
package app.session3

import app.accountclose.events.ActionSuspendLambda

import app.coroutine.context.d_2

import app.coroutines12.CoroutineLauncher

import app.coroutines12.u_2

import app.compose6.MultiCaseSuspendLambda

import app.dispatch9.CoroutinesDispatcherProvider

import app.logging2.LogBroadcaster

import app.service.TokenCache

import app.session4.SessionHeartbeatScheduler

import app.util.CommonUtils2

import ru.telvoro.session.SsoActions
import ru.telvoro.session.TelemetryActions
import ru.telvoro.session.domain.SessionUpdater
import ru.telvoro.session.domain.SessionUpdaterSchedule

class SessionUpdaterImpl(
    val ssoActions: SsoActions,
    val sessionManager: TokenCache,
    val provider: CoroutinesDispatcherProvider,
    val telemetryActions: TelemetryActions,
) : SessionUpdater {
    /**
     * The scope is created once per instance, and each setUpdateListener call launches another
     * coroutine in it.
     */
    val scope: d_2 = CommonUtils2.createScope(provider.ioDispatcher)

    override fun setUpdateListener(sessionSchedule: SessionHeartbeatScheduler) {
        val block = MultiCaseSuspendLambda(this, sessionSchedule, null, 28)
        CoroutineLauncher.launch(scope, null, null, block, 3)
    }

    override suspend fun updateSession(schedule: SessionUpdaterSchedule) {
        val token = sessionManager.fetchToken()
        // Both null and an empty string cancel the update, but a token made only of spaces passes
        // this check.
        if (token.isNullOrEmpty()) {
            log("AuthToken is empty, update cancelled")
            return@updateSession
        }
        try {
            log("Session update started")
            ssoActions.authorizeSso()
            // next heartbeat 10 seconds ahead of the TTL
            val period = sessionManager.ttlMillis - 10000L
            schedule.setPeriod(period)
            log("Scheduled next heartbeat in $period")
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, so other Throwables leave updateSession.
            telemetryActions.reportError(e)
            LogBroadcaster.resetAll()
            // an IllegalStateException runs the follow-up action on the main dispatcher
            if (e is IllegalStateException) {
                val mainDispatcher: u_2 = provider.mainDispatcher
                CoroutineLauncher.withContext(mainDispatcher, ActionSuspendLambda(this, null, 21))
            }
        }
    }

    fun log(text: String) {
        // Every message gets the "SessionUpdater: " prefix before it goes to telemetry.
        val message = CommonUtils2.concatTwo("SessionUpdater: ", text)
        telemetryActions.logEvent(message)
        val args = arrayOf<Any>()
        LogBroadcaster.logDebug(*args)
    }
}
