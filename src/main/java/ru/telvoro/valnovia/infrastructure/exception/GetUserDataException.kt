package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException carrying local code get_user_data_error and module code valnovia.
 */
object GetUserDataException : RmException(BlTag.BL, null) {
    override val localCode = "get_user_data_error"
    override val moduleCode = "valnovia"
}
