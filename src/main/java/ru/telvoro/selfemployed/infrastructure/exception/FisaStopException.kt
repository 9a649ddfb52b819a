/*
 * Business-logic RmException with no cause; it reports the same module and local codes as the
 * other exceptions here.
 */
package ru.telvoro.selfemployed.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class FisaStopException : RmException(BlTag.BL, null) {
    override val localCode: String
        get() = "is_registered_user"

    override val moduleCode: String
        get() = "self_employed"
}
