/*
 * Module error for appeals, identified by module code "appeals" and local code
 * "not_found_appeals".
 */
package ru.telvoro.appeals.infrastructure

import ru.telvoro.core.exception.RmException
import app.screen.content.BlTag

/**
 * Built with BlTag.BL and null; as an object, every use shares one instance.
 */
object NotFoundAppealsException : RmException(BlTag.BL, null) {
    override val moduleCode: String
        get() = "appeals"
    override val localCode: String
        get() = "not_found_appeals"
}
