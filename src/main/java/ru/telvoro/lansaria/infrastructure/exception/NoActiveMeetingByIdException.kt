/*
 * An RmException built with BlTag.BL and null, told apart within moduleCode lansaria by localCode
 * has_no_active_meeting_by_id.
 */
package ru.telvoro.lansaria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class NoActiveMeetingByIdException : RmException(BlTag.BL, null) {

    override val localCode: String
        get() = "has_no_active_meeting_by_id"

    override val moduleCode: String
        get() = "lansaria"
}
