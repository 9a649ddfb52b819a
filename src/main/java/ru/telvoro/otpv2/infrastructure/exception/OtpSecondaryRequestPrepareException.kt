/*
 * Keeps the failing URL and its cause, and builds the code from that URL, so /p gives
 * secondary_request_preparation_/p. The moduleCode override returns the same otp as the base
 * class.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag

/**
 * Exception during secondary request preparation.
 */
public class OtpSecondaryRequestPrepareException(
    public val url: String,
    cause: Throwable?
) : OtpException(CategoryTag.APP, cause) {

    override val moduleCode: String
        get() = "otp"

    override val localCode: String
        get() = "secondary_request_preparation_$url"
}
