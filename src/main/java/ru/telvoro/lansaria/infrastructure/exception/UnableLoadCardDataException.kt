/*
 * An internal RmException built with BlTag.BL and null, told apart within moduleCode lansaria by
 * localCode unable_load_card_data_exception.
 */
package ru.telvoro.lansaria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class UnableLoadCardDataException : RmException(BlTag.BL, null) {

    override val localCode: String
        get() = "unable_load_card_data_exception"

    override val moduleCode: String
        get() = "lansaria"
}
