/*
 * Defines an OTP error under the BL tag with no cause and one unchanging local code.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.BlTag

internal class OtpRsaRevokedException : OtpException(BlTag.BL) {
    override val localCode: String
        get() = "otp_rsa_revoked"
}
