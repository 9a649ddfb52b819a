package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException with BlTag.BL and null, carrying local code check_user_failed in module
 * valnovia.
 */
object CheckUserException : RmException(BlTag.BL, null) {
    override val localCode = "check_user_failed"
    override val moduleCode = "valnovia"
}
