/*
 * Internal, cause-less NET-category RmException with module "sso", raised when a request is a
 * duplicate.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

internal class SsoDuplicateRequestException : RmException(
    NetTag.NET,
    null
) {
    override val moduleCode = "sso"
    override val localCode = "duplicate_request"
}
