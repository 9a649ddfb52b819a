/*
 * An exception with value equality: two instances are equal when their messages match and their
 * causes have the same class and message, whatever their stack traces or cause identity.
 */
package ru.telvoro.core.utils.lce.simple

class SimpleLceException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is SimpleLceException) {
            false
        } else {
            val e = other as SimpleLceException
            val p = e.cause

            message == e.message && cause?.javaClass == p?.javaClass && cause?.message == p?.message
        }
    }

    override fun hashCode(): Int {
        // matches equals: the cause counts only by its class and message
        val causeHash = 31 * (cause?.javaClass?.hashCode() ?: 0) + (cause?.message?.hashCode() ?: 0)
        // Kotlin's hashCode on a nullable String gives 0 for a null message, so no null check is
        // needed here.
        return (31 * message.hashCode()) + causeHash
    }

    override fun toString(): String {
        return "SimpleLceException(message = $message, cause = $cause)"
    }
}
