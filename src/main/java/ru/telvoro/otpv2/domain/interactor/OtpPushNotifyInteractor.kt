/*
 * Accepts a push entity to notify, and builds a SwitchingFlow from a plain message string.
 */
package ru.telvoro.otpv2.domain.interactor

import app.bridge3.SwitchingFlow
import ru.telvoro.otpv2.domain.entity.OtpPushEntity

public interface OtpPushNotifyInteractor {
    public fun notifyPush(otpPushEntity: OtpPushEntity)
    public fun createNotification(message: String): SwitchingFlow
}
