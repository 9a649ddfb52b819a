/*
 * Business-logic-tagged RmException that carries an error code, a message, pluggable details and a
 * required cause. Equality and hash use only the details, so two instances with different codes
 * but equal details compare equal.
 */
package ru.telvoro.core.exception

import app.screen.content.BlTag

class OperationUnknownStatusException(
    val errorCode: String,
    val errorMessage: String,
    internal val errorDetails: ErrorDetails,
    val inner: Throwable
) : RmException(BlTag.BL, inner) {

    override val moduleCode: String
        get() = ""

    override val localCode: String
        get() = ""

    /**
     * The cast is unchecked: a wrong T fails only where the caller uses the result as T, not
     * inside this method.
     */
    fun <T : ErrorDetails> getErrorDetails(): T {
        return errorDetails as T
    }

    fun withStatusData(data: UnknownStatusData): OperationUnknownStatusException {
        // Only data details are swapped for new details built from data; any other kind returns
        // this same instance unchanged.
        return if (errorDetails is ErrorDetailsData) {
            val newDetails = ErrorDetailsData(data)
            OperationUnknownStatusException(
                errorCode = errorCode,
                errorMessage = errorMessage,
                errorDetails = newDetails,
                inner = inner
            )
        } else {
            this
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OperationUnknownStatusException

        return errorDetails == other.errorDetails
    }

    override fun hashCode(): Int {
        return errorDetails.hashCode()
    }


    /**
     * Details may be any implementation; withStatusData treats only ErrorDetailsData specially.
     */
    interface ErrorDetails
}
