/*
 * Network-tagged error that wraps an optional server error and reports one fixed string as both
 * its local and module code.
 */
package ru.telvoro.teldedex.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

class EsiaException(
    exception: ServerException? = null
) : RmException(NetTag.NET, exception) {
    override val localCode: String get() = "esiaException"
    override val moduleCode: String get() = "esiaException"
}
