/*
 * Decides whether an OTP push counts as visible from the active session and whether a screen name
 * is set.
 */
package otp.activation

import obnevel.ActiveSessionStorage
import obnevel.AppInformationStorage
import ru.telvoro.otpv2.domain.entity.OtpPushEntity
import ru.telvoro.otpv2.domain.interactor.OtpNotificationVisibilityInteractor

class OtpNotificationVisibility(
    val activeSessionStorage: ActiveSessionStorage,
    val appInformationStorage: AppInformationStorage,
) : OtpNotificationVisibilityInteractor {
    override fun isVisible(push: OtpPushEntity): Boolean {
        val isOtpActive = this.activeSessionStorage.sessionId.trim() == push.sessionId.trim()
        val isAppInForeground = this.appInformationStorage.screenName.isBlank()
        // Example: same session and screen name "otp" gives false. A different session, or a blank
        // name, gives true.
        return !isOtpActive || isAppInForeground
    }
}
