/*
 * Network-tagged RmException with no cause that describes a validation failure through a code, a
 * message, the raw body, an optional errors map and a status; its message is errorMessage.
 */
package ru.telvoro.core.exception

import app.screen.content.NetTag

class ServerValidationException(
    val errorCode: String,
    val errorMessage: String,
    val body: String,
    val errors: LinkedHashMap<String, Any>?,
    val statusCode: Int
) : RmException(NetTag.NET, null) {
    override val moduleCode: String = ""
    override val localCode: String = ""

    override val message: String
        get() = errorMessage

    /**
     * Equality covers code, status, message and errors but not body, and hashCode leaves out
     * status, which still keeps equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerValidationException
        if (errorCode != other.errorCode) return false
        if (statusCode != other.statusCode) return false
        if (errorMessage != other.errorMessage) return false
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

}
