package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Singleton RmException whose local code is document_send under the valnovia module code.
 */
object DocumentCheckFailedException : RmException(BlTag.BL, null) {
    override val localCode = "document_send"
    override val moduleCode = "valnovia"
}
