/*
 * An error for being unable to get the digital profile. As a data class, it carries a nullable
 * error string and compares by that string.
 */
package ru.telvoro.talsara.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

data class DigitalProfileException(
    val error: String?
) : RmException(BlTag.BL, null) {

    override val moduleCode: String = "talsara"
    override val localCode: String = "unable_to_get_digital_profile"
}
