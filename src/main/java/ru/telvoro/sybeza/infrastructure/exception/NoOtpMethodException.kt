package ru.telvoro.sybeza.infrastructure.exception

import sybeza.resources.SybeZaStringIds

/**
 * Исключение, возникающее при отсутствии методов подтверждения OTP.
 */
internal class NoOtpMethodException : OtpException(SybeZaStringIds.sybeza_check_otp_method_error_message) {
    /**
     * Fixed error code for this case; the message comes from the resource.
     */
    override val localCode: String
        get() = "otp_bad_request"
}
