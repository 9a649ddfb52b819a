/*
 * Signals a failed deny of one request, keeping its id as data-class state and reporting code
 * "deny_request" under module "cytelix".
 */
package ru.telvoro.cytelix.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

internal data class DenyRequestException(val requestId: Int) : RmException(NetTag.NET, null) {
    override val localCode: String get() = "deny_request"

    override val moduleCode: String get() = "cytelix"
}
