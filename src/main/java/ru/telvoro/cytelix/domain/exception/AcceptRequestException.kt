/*
 * Signals a failed accept of one request, keeping its id as data-class state and reporting code
 * "accept_request" under module "cytelix".
 */
package ru.telvoro.cytelix.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

internal data class AcceptRequestException(val requestId: Int) : RmException(NetTag.NET, null) {
    override val localCode: String get() = "accept_request"

    override val moduleCode: String get() = "cytelix"
}
