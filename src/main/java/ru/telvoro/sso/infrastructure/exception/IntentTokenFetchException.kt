/*
 * Wraps an intent-token fetch failure as a NET-category RmException; its local code reads
 * "quick_login" rather than a fetch-specific name.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class IntentTokenFetchException(cause: Throwable) :
    RmException(
        type = NetTag.NET,
        innerException = cause
    ) {
    override val moduleCode = "sso"
    override val localCode = "quick_login"
}
