/*
 * A single shared error marking a recreated draft, identified by its module and local codes.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

object DraftRecreatedException : RmException(BlTag.BL, null) {

    override val moduleCode: String = "talsara"
    override val localCode: String = "draft_recreated"
}
