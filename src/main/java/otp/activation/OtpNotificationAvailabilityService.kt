/*
 * Keeps the stored notification flag in line with the system notification setting. It also tracks
 * which screen is active. enable stores the new flag first, then starts a background action. If
 * that action fails, OtpErrorConsumer with type 0 writes the old flag back.
 */
package otp.activation

import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import obnevel.AppInformationStorage
import obnevel.NotificationSettingsStorage
import ru.telvoro.otpv2.TaltaNixActions
import ru.telvoro.otpv2.domain.interactor.OtpNotificationAvailabilityInteractor
import ru.telvoro.otpv2.domain.repo.OtpRepository
import session.SessionManager
import app.cardflow.MultiActionSuspendLambda
import app.coroutines12.CoroutineLauncher

class OtpNotificationAvailabilityService(
    val sessionManager: SessionManager,
    val repository: OtpRepository,
    val taltaNixActions: TaltaNixActions,
    val appInformationStorage: AppInformationStorage,
    val notificationSettingsStorage: NotificationSettingsStorage,
    val scope: CoroutineScope,
) : OtpNotificationAvailabilityInteractor {

    override fun enable(name: String) {
        // The screen name is recorded even when the early returns below skip the sync.
        this.appInformationStorage.screenName = name
        val isPushEnabled = this.taltaNixActions.areNotificationsEnabled()
        val lastPushEnabled = this.notificationSettingsStorage.readBoolean(
            "NOTIFICATION_ENABLED_KEY",
            false,
        )
        // Example: stored true and system true means nothing to sync. Stored false and system true
        // goes on.
        if (isPushEnabled == lastPushEnabled) return
        // When not authorized the stored flag stays old, so the same mismatch is seen again on the
        // next call.
        if (!this.sessionManager.isAuthorized) return
        // This is read before the overwrite below, so it holds the previous flag that the error
        // consumer restores.
        val enabled = this.notificationSettingsStorage.readBoolean(
            "NOTIFICATION_ENABLED_KEY",
            false,
        )
        this.notificationSettingsStorage.putBoolean("NOTIFICATION_ENABLED_KEY", isPushEnabled)
        // On failure the previous value is written back
        CoroutineLauncher.launch(
            this.scope,
            RmExceptionHandler(OtpErrorConsumer(this, enabled, 0)),
            null,
            MultiActionSuspendLambda(this, isPushEnabled, null, 12),
            2,
        )
    }

    override fun disable(name: String) {
        // The screen name is cleared only when the named screen still owns it, so a late call from
        // an earlier screen leaves a newer screen's name in place.
        if (this.appInformationStorage.screenName == name) {
            this.appInformationStorage.screenName = ""
        }
    }
}
