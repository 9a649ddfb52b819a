/*
 * A single shared error for an incorrect draft. Because it is an object, every throw reuses one
 * instance.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

object IncorrectDraftException : RmException(BlTag.BL, null) {

    override val moduleCode: String = "talsara"
    override val localCode: String = "incorrect_draft"
}
