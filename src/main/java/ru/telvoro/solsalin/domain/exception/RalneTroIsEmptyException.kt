/*
 * Defines a singleton error that reports fixed local and module code strings.
 */
package ru.telvoro.solsalin.domain.exception

import ru.telvoro.core.exception.RmException
import app.screen.content.BlTag

object RalneTroIsEmptyException : RmException(BlTag.BL, null) {
    override val localCode = "asset_settings_is_empty_exception"
    override val moduleCode = "solsalin"
}
