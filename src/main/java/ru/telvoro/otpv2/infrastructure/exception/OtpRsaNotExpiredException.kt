/*
 * Defines an OTP error under the BL tag that carries no cause and the fixed local code
 * otp_rsa_not_expired.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.BlTag

internal class OtpRsaNotExpiredException : OtpException(type = BlTag.BL) {
    override val localCode: String
        get() = "otp_rsa_not_expired"
}
