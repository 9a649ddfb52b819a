/*
 * Reports a push token fetch failure, with both flags placed in the local code, so hms true and
 * fallback false gives otp_fetch_token_error_hms_true_fallback_false.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag

public class OtpPushTokenFetchException(
    public val hms: Boolean,
    public val fallback: Boolean,
    cause: Throwable?
) : OtpException(CategoryTag.APP, cause) {

    override val localCode: String
        get() = "otp_fetch_token_error_hms_${hms}_fallback_$fallback"
}
