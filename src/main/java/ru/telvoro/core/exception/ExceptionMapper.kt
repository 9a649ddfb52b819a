package ru.telvoro.core.exception

import java.io.IOException

object ExceptionMapper {
    private const val IO_EXCEPTION_CODE: String = "IO_EXCEPTION_CODE"

    /**
     * Every IOException maps to the same code with an empty message. The original exception stays
     * as the cause.
     */
    fun fromIOException(exception: IOException): OperationUnknownStatusException {
        return OperationUnknownStatusException(
            code = IO_EXCEPTION_CODE,
            message = "",
            details = defaultErrorDetails,
            cause = exception
        )
    }
}
