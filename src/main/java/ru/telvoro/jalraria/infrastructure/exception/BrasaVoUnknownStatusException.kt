/*
 * BL-tagged RmException with a null second argument, identified by the shared module code and its
 * own local code.
 */
package ru.telvoro.jalraria.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class BrasaVoUnknownStatusException : RmException(BlTag.BL, null) {

    override val moduleCode: String get() = "jalraria"
    override val localCode: String get() = "unknown_status"
}
