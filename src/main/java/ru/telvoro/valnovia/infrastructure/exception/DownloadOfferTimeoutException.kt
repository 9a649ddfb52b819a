package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Shared RmException object reporting download_offer_timeout as its local code in module valnovia.
 */
object DownloadOfferTimeoutException : RmException(BlTag.BL, null) {
    override val localCode = "download_offer_timeout"
    override val moduleCode = "valnovia"
}
