/*
 * Defines an error for a file over the size limit, passing tag BL and null to RmException.
 */
package ru.telvoro.passportupdatingv2.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class FileSizeOutOfLimitException : RmException(BlTag.BL, null) {

    val maxSizeMb = 20

    /**
     * Embeds maxSizeMb, so the text reads "File size greater than max value 20 Mb."
     */
    override val localCode: String
        get() = "File size greater than max value $maxSizeMb Mb."

    override val moduleCode: String
        get() = "eltavo_v2"
}
