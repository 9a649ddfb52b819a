/*
 * Defines an RmException with the BL tag and no cause, whose local code repeats its message.
 */
package ru.telvoro.productrenamev2.infrastructure

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class LocalValidateException(override val message: String) : RmException(BlTag.BL, null) {
    override val moduleCode: String get() = "galviTra"

    override val localCode: String get() = message
}
