/*
 * An RmException built with BlTag.BL and null, told apart within moduleCode lansaria by localCode
 * unable_to_create_application_form.
 */
package ru.telvoro.lansaria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class UnableToCreateFormException : RmException(BlTag.BL, null) {

    override val localCode: String
        get() = "unable_to_create_application_form"

    override val moduleCode: String
        get() = "lansaria"
}
