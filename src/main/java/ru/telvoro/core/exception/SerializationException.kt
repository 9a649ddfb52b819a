/*
 * Network-tagged RmException declared as a data class, so equality comes only from inner.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

data class SerializationException(val inner: Throwable) :
    RmException(NetTag.NET, inner) {
    override val moduleCode: String
        get() = ""
    override val localCode: String
        get() = ""
}
