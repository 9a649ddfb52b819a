package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Single shared RmException instance with local code check_user_timeout and module code valnovia.
 */
object CheckUserTimeoutException : RmException(BlTag.BL, null) {
    override val localCode = "check_user_timeout"
    override val moduleCode = "valnovia"
}
