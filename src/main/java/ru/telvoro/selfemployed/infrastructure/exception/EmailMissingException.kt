/*
 * Business-logic RmException with no cause, reported under module code "self_employed" and local
 * code "is_registered_user".
 */
package ru.telvoro.selfemployed.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class EmailMissingException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "is_registered_user"

    override val moduleCode: String
        get() = "self_employed"
}
