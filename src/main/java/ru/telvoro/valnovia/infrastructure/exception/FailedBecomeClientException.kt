package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException built with BlTag.BL and null, reporting session_fetch_error_failed under
 * module code valnovia.
 */
object FailedBecomeClientException : RmException(BlTag.BL, null) {
    override val localCode = "session_fetch_error_failed"
    override val moduleCode = "valnovia"
}
