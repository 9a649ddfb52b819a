/*
 * Wraps a server failure at one OTP step under the NET tag. Both the message and the local code
 * come from the step name, so a step named X gives local code X.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.otpv2.domain.entity.OtpStep

internal class OtpServerException(val step: OtpStep, cause: Throwable?) : OtpException(
    type = NetTag.NET,
    cause = cause
) {
    override val message: String
        get() = "Otp failed on step ${step.name} with exception"

    override val localCode: String
        get() = step.name
}
