/*
 * Network-tagged session error that wraps a cause and is identified by module code session and
 * local code token_status.
 */
package ru.telvoro.session.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class TokenStatusException(cause: Throwable) : RmException(NetTag.NET, cause) {
    override val localCode: String
        get() = "token_status"
    override val moduleCode: String
        get() = "session"
}
