/*
 * Reports a push activation failure with no cause and one fixed local code.
 */
package ru.telvoro.otpv2.infrastructure.exception

/**
 * Exception during push activation.
 */
internal class OtpPushActivationException : OtpException() {
    override val localCode: String
        get() = "otp_gms_activation_error"
}
