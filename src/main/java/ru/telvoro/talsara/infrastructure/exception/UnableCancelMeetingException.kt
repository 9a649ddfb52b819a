/*
 * A single shared error for a meeting that could not be cancelled, under module code talsara.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

object UnableCancelMeetingException : RmException(BlTag.BL, null) {
    override val moduleCode: String = "talsara"
    override val localCode: String = "unable_cancel_meeting"
}
