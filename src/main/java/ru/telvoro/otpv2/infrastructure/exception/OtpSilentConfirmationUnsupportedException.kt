/*
 * Defines an OTP error under the APP tag with no cause, marking silent confirmation unsupported
 * under one fixed code.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag

internal class OtpSilentConfirmationUnsupportedException : OtpException(CategoryTag.APP) {
    override val localCode: String
        get() = "otp_silent_confirmation_unsupported"
}
