package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException whose local code is user_session_expired under module code valnovia.
 */
object UserSessionExpiredException : RmException(BlTag.BL, null) {
    override val localCode = "user_session_expired"
    override val moduleCode = "valnovia"
}
