/*
 * Fixed access_denied error with empty description and no step, so localCode is
 * error_description_code_access_denied.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class AccessDeniedException : ErrorDescriptionException(
    errorDescription = "",
    errorCode = "access_denied",
    step = null,
    exception = null,
)
