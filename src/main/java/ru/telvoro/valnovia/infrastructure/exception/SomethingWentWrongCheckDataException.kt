package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Data object RmException with local code check_data in module valnovia; its generated toString
 * prints the object name.
 */
data object SomethingWentWrongCheckDataException : RmException(BlTag.BL, null) {
    override val localCode = "check_data"
    override val moduleCode = "valnovia"
}
