package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException built from BlTag.BL and null, reporting session_fetch_error_retry under
 * module code valnovia.
 */
object ShouldRetrySessionFetchException : RmException(BlTag.BL, null) {
    override val localCode = "session_fetch_error_retry"
    override val moduleCode = "valnovia"
}
