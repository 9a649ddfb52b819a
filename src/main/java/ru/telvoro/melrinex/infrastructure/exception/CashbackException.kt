/*
 * Defines the cashback module's business-logic exception, tagged BL and given no cause.
 */
package ru.telvoro.melrinex.infrastructure.exception

import ru.telvoro.core.exception.RmException
import app.screen.content.BlTag

class CashbackException(
    override val message: String,
) : RmException(BlTag.BL, null) {
    override val moduleCode: String
        get() = "melrinex"
    /**
     * The message doubles as the local code, so changing its text also changes the reported code.
     */
    override val localCode: String
        get() = message
}
