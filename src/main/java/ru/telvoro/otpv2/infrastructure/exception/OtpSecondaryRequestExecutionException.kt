/*
 * Wraps a failure while running a secondary request, with the URL as the code suffix, so /r gives
 * secondary_request_execution_/r. Its moduleCode repeats the base value.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag

public class OtpSecondaryRequestExecutionException(
    public val url: String,
    cause: Throwable?
) : OtpException(CategoryTag.APP, cause) {

    override val moduleCode: String
        get() = "otp"

    override val localCode: String
        get() = "secondary_request_execution_$url"
}
