/*
 * Open network-tagged RmException holding a status code and a body; subclasses cannot change its
 * codes, equality or hash.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

open class ServerException(
    val statusCode: Int,
    val body: String,
    inner: Throwable
) : RmException(NetTag.NET, inner) {
    final override val moduleCode: String = ""
    final override val localCode: String = ""

    /**
     * The runtime class is compared too, so a ServerUnauthorizedException never equals a
     * ServerException with the same status and body.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerException

        if (statusCode != other.statusCode) return false
        if (body != other.body) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + body.hashCode()
        return result
    }
}
