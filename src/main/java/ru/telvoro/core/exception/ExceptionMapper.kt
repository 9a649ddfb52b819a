package ru.telvoro.core.exception

import java.io.IOException

/** The details of an unknown status that carries no data of its own. */
val defaultErrorDetails: OperationUnknownStatusException.ErrorDetails =
    object : OperationUnknownStatusException.ErrorDetails {}

object ExceptionMapper {
    private const val IO_EXCEPTION_CODE: String = "IO_EXCEPTION_CODE"

    /**
     * Every IOException maps to the same code with an empty message. The original exception stays
     * as the cause.
     */
    fun fromIOException(exception: IOException): OperationUnknownStatusException {
        return OperationUnknownStatusException(
            errorCode = IO_EXCEPTION_CODE,
            errorMessage = "",
            errorDetails = defaultErrorDetails,
            inner = exception
        )
    }
}
