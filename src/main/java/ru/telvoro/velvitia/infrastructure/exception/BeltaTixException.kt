/*
 * Defines an exception that carries optional error details and reports fixed local and module
 * codes, passing the BL tag and no cause upward.
 */
package ru.telvoro.velvitia.infrastructure.exception

import ru.telvoro.core.exception.RmException
import ru.telvoro.velvitia.domain.entity.ErrorInfoEntity
import app.screen.content.BlTag

class BeltaTixException(
    val errorInfo: ErrorInfoEntity? = null,
) : RmException(BlTag.BL, null) {
    override val localCode: String = "open_savings_products_exception"
    override val moduleCode: String = "beltatix"
}
