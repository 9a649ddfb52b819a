/*
 * Network-tagged module exception that carries a description and reports module code
 * certificatecreatev2 with local code access.
 */
package ru.telvoro.certificatecreatev2.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class AccessException(
    val description: String,
) : RmException(NetTag.NET, null) {
    override val moduleCode: String
        get() = "certificatecreatev2"
    override val localCode: String
        get() = "access"
}
