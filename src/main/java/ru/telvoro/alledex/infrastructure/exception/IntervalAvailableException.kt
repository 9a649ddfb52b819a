/*
 * Defines an RmException subtype that always passes NetTag.NET and null to the base constructor.
 */
package ru.telvoro.alledex.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class IntervalAvailableException : RmException(NetTag.NET, null) {

    /**
     * Both codes are constant strings, the same on every instance.
     */
    override val moduleCode: String
        get() = "alledex"
    override val localCode: String
        get() = "interval_available_exception"

}
