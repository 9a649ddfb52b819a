/*
 * Signals a failed login validation under BlTag.BL with no cause, carrying a message alongside
 * fixed codes.
 */
package ru.telvoro.authsettings.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class LoginValidationFailedException(val errorMessage: String) : RmException(BlTag.BL, null) {

    override val moduleCode: String = "authsettings"
    override val localCode: String = "login_validation_failed"
}
