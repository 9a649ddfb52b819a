/*
 * Base for backend errors carrying a code and description; the server exception becomes the cause.
 */
package ru.telvoro.authentication.infrastructure.exception.common

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.core.exception.ServerException

open class ErrorDescriptionException(
    errorCode: String,
    errorDescription: String,
    step: ChainStep?,
    exception: ServerException?,
) : AuthenticationException(cause = exception) {
    /**
     * With a step, its string form is inserted after _step_; a null step drops that part, giving
     * error_description_code_ followed by errorCode.
     */
    final override val localCode = "error_description${step?.let { "_step_$it" } ?: ""}_code_$errorCode"
    val description: String = errorDescription
}
