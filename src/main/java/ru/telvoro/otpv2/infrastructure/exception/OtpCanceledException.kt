/*
 * Signals a cancelled OTP flow, extending RmException directly, so it sets the otp module code
 * itself. The local code joins type and URL, so type SMS with URL /a gives otp_cancelled_SMS_/a.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag
import ru.telvoro.core.exception.RmException

internal class OtpCanceledException(
    val otpType: String = "UNKNOWN",
    val url: String = ""
) : RmException(CategoryTag.APP, null) {
    override val moduleCode: String
        get() = "otp"
    override val localCode: String
        get() = "otp_cancelled_${otpType}_$url"
}
