/*
 * Exception for a failed filters load, passing NetTag.NET and an optional cause to RmException
 * under module finpicker.
 */
package ru.telvoro.finpicker.domain.exeption

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class LoadFiltersException(
    cause: Throwable? = null
) : RmException(NetTag.NET, cause) {
    override val moduleCode = "finpicker"
    override val localCode = "load_filters_exception"
}
