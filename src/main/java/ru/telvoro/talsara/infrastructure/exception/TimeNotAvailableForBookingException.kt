/*
 * An error for a booking time that is not available. It carries a numeric error code and nullable
 * text alongside fixed module and local codes.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

data class TimeNotAvailableForBookingException(
    val errorCode: Int,
    val errorText: String?,
) : RmException(BlTag.BL, null) {

    override val moduleCode: String = "talsara"
    override val localCode: String = "time_not_available_for_booking"
}
