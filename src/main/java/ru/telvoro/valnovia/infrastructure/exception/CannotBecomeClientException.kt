package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException built from BlTag.BL and null, reporting
 * session_fetch_error_cannot_become_client under module code valnovia.
 */
object CannotBecomeClientException : RmException(BlTag.BL, null) {
    override val localCode = "session_fetch_error_cannot_become_client"
    override val moduleCode = "valnovia"
}
