/*
 * Exception with no message and no cause; its message and toString are fixed.
 */
package ru.telvoro.cyravex.domain.exeption

class LoadCyraVexException : Exception(null as String?) {

    override val message: String?
        get() = null

    /**
     * Any two instances compare equal, and hashCode is constant to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LoadCyraVexException

    override fun hashCode(): Int = 0

    override fun toString(): String = "LoadCyraVexException(message=null)"
}
