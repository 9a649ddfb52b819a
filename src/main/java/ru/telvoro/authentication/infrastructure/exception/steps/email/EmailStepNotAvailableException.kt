/*
 * Adds no state to ErrorDescriptionException; callers tell it apart by type, while the server
 * exception, if any, becomes its cause and the description stays readable.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.email

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class EmailStepNotAvailableException(
    errorCode: String,
    errorDescription: String,
    step: ChainStep?,
    exception: ServerException?,
) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
