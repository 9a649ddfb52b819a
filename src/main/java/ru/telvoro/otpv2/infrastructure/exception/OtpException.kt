/*
 * Base for OTP errors that fixes the module code to otp. By default it uses the APP tag and no
 * cause, and each subclass shown supplies its own localCode.
 */
package ru.telvoro.otpv2.infrastructure.exception

import app.screen.content.CategoryTag
import app.screen.content.TagBase
import ru.telvoro.core.exception.RmException

public abstract class OtpException(
    type: TagBase = CategoryTag.APP,
    cause: Throwable? = null
) : RmException(type, cause) {
    override val moduleCode: String
        get() = "otp"
}
