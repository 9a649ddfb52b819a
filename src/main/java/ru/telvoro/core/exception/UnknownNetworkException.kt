/*
 * Wraps an optional cause as an RmException under NetTag.NET, with empty local and module codes.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

data class UnknownNetworkException(val inner: Throwable? = null) : RmException(
    NetTag.NET,
    inner
) {

    override val localCode: String
        get() = ""
    override val moduleCode: String
        get() = ""

}
