/*
 * Wraps a confirmation failure for a URL under the APP tag, with the local code built from that
 * URL, so /c gives confirmation_/c.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag

internal class OtpConfirmationException(
    val url: String,
    cause: Throwable?
) : OtpException(CategoryTag.APP, cause) {

    override val moduleCode: String
        get() = "otp"
    override val localCode: String
        get() = "confirmation_$url"
}
