package ru.telvoro.lansaria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Same BlTag.BL and null arguments as the other exceptions in this module.
 */
class MissingVariantsForPickerException : RmException(BlTag.BL, null) {

    override val localCode: String
        get() = "missing variants for field with type picker"

    override val moduleCode: String
        get() = "lansaria"
}
