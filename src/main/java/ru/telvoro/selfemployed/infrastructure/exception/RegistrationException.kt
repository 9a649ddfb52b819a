/*
 * Business-logic RmException with no cause, identified only by the "self_employed" module code and
 * "is_registered_user" local code.
 */
package ru.telvoro.selfemployed.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class RegistrationException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "is_registered_user"

    override val moduleCode: String
        get() = "self_employed"
}
