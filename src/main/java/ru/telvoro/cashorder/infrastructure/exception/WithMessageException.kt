/*
 * Defines an RmException coded "cashorder" and "message" that carries one error string given at
 * construction.
 */
package ru.telvoro.cashorder.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class WithMessageException(
    val error: String,
) : RmException(
    BlTag.BL,
    null,
) {
    override val localCode: String = "message"
    override val moduleCode: String = "cashorder"
}
