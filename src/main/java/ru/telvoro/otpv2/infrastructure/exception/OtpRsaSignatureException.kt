/*
 * Carries a signing failure with a tag and cause given by the caller, under one fixed local code.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.TagBase

internal class OtpRsaSignatureException(type: TagBase, cause: Throwable?) : OtpException(type, cause) {
    override val localCode: String
        get() = "otp_rsa_signature_error"
}
