/*
 * Defines a singleton exception with fixed codes and no payload, so every reference shares one
 * instance.
 */
package ru.telvoro.velvitia.infrastructure.exception

import ru.telvoro.core.exception.RmException
import app.screen.content.BlTag

object OpenSavingsEmptyProductsException : RmException(BlTag.BL, null) {
    override val localCode: String = "open_savings_empty_products_exception"
    override val moduleCode: String = "beltatix"
}
