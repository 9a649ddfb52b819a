/*
 * Base for OTP errors: it fixes the final module code "OTP", so subclasses supply only their
 * localCode.
 */
package ru.telvoro.bralelor.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

abstract class OtpException : RmException(NetTag.DOMAIN, null) {
    final override val moduleCode = "OTP"
}
