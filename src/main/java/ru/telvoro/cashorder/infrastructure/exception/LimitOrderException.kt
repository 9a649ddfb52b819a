/*
 * Defines an RmException with fixed module code "cashorder" and local code "limit", carrying no
 * extra data.
 */
package ru.telvoro.cashorder.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class LimitOrderException : RmException(
    BlTag.BL,
    null,
) {
    override val localCode: String = "limit"
    override val moduleCode: String = "cashorder"
}
