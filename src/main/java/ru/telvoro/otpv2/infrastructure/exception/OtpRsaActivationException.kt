/*
 * Reports an RSA activation failure with a tag and cause chosen by the caller, under one fixed
 * code.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.TagBase

internal class OtpRsaActivationException(type: TagBase, cause: Throwable?) : OtpException(type, cause) {
    override val localCode: String
        get() = "otp_rsa_activation_error"
}
