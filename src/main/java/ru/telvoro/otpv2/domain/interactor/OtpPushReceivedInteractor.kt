/*
 * Classifies an incoming push message, returning true when it counts as OTP.
 */
package ru.telvoro.otpv2.domain.interactor

import ru.telvoro.businessmodel.push.PushMessage

public interface OtpPushReceivedInteractor {
    public fun isOtpPush(message: PushMessage): Boolean
}
