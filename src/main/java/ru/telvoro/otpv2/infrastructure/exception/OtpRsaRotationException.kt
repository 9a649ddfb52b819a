/*
 * Defines another OTP error under the BL tag, without a cause, keeping a constant local code.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.BlTag

internal class OtpRsaRotationException : OtpException(type = BlTag.BL) {
    override val localCode: String
        get() = "otp_rsa_rotation"
}
