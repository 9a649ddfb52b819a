/*
 * A single shared error for a document that was not fully recognized, tagged with module code
 * talsara.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

object DocNotFullyRecognizedException : RmException(BlTag.BL, null) {
    override val moduleCode: String = "talsara"
    override val localCode: String = "doc_not_recognized"
}
