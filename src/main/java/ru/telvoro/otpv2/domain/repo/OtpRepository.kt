/*
 * Groups the suspending server calls of the OTP flow, from session submission and device
 * activation through code validation, status polling and push settings. Each call returns Any?, so
 * callers decide how to read results. Activation accepts null code2fa and sign, and the session
 * and code calls take the target URL from the caller.
 */
package ru.telvoro.otpv2.domain.repo

import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.entity.OtpSessionEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity

public interface OtpRepository {
    public suspend fun submitSession(session: OtpSessionEntity): Any?
    public suspend fun activateDevice(activation: OtpDeviceActivationEntity, code2fa: String?, sign: String?): Any?
    public suspend fun validateCode(codeValidation: ValidateCodeEntity, url: String): Any?
    public suspend fun pollSessionStatus(delay: Long): Any?
    public suspend fun updatePushToken(sessionUrl: String, update: OtpPushTokenUpdateEntity): Any?
    public suspend fun setPushEnabled(enabled: Boolean): Any?
}
