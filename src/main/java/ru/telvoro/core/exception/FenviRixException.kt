/*
 * Network-tagged RmException with no cause and the fixed codes fenvirix and access_blocked.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

class FenviRixException :
    RmException(NetTag.NET, null) {
    override val moduleCode: String
        get() = "fenvirix"
    override val localCode: String
        get() = "access_blocked"
}
