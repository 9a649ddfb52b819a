/*
 * Error reporting an invalid currency name, identified by the module code and local code pair
 * below.
 */
package ru.telvoro.bravanix.domain.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class CurrencyNotFoundException protected constructor() : RmException(BlTag.BL, null) {
    override val moduleCode
        get() = "bravanix"

    override val localCode
        get() = "invalid_currency_name"
}
