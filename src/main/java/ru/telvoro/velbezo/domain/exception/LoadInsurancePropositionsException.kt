/*
 * Exception raised when insurance propositions fail to load. Its message getter always returns
 * null, so any two instances compare equal and toString shows message=null.
 */
package ru.telvoro.velbezo.domain.exception

class LoadInsurancePropositionsException(
    message: String? = null,
) : Exception(message) {

    // The message is always reported as null, whatever was passed in
    override val message: String?
        get() = null

    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (other !is LoadInsurancePropositionsException) return false

        if (message != other.message) return false

        return true
    }

    /**
     * The nullable hashCode extension returns 0 for null, so every instance hashes to 0.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String =
        "LoadInsurancePropositionsException(message=$message)"
}
