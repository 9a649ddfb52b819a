package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Shared RmException object with local code session_expired under the valnovia module.
 */
object SessionExpiredException : RmException(BlTag.BL, null) {
    override val localCode = "session_expired"
    override val moduleCode = "valnovia"
}
