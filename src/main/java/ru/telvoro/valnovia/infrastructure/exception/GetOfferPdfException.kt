package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Single RmException instance whose local code is get_offer_failed within module valnovia.
 */
object GetOfferPdfException : RmException(BlTag.BL, null) {
    override val localCode = "get_offer_failed"
    override val moduleCode = "valnovia"
}
