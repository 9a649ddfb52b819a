package ru.telvoro.lansaria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Shares moduleCode "lansaria" with the other exceptions here; localCode tells this case
 * apart.
 */
class FormHasBeenAlreadySignedException : RmException(BlTag.BL, null) {

    override val localCode: String
        get() = "form has been already signed"

    override val moduleCode: String
        get() = "lansaria"
}
