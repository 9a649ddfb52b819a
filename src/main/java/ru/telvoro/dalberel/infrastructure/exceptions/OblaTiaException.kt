/*
 * Defines a module error with fixed codes, module "dalberel" and local "get_messages", whose cause
 * is always null.
 */
package ru.telvoro.dalberel.infrastructure.exceptions

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class OblaTiaException protected constructor() : RmException(BlTag.BL, null) {
    override val cause: Throwable?
        get() = null
    override val moduleCode: String
        get() = "dalberel"
    override val localCode: String
        get() = "get_messages"
}
