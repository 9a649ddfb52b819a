/*
 * Thin ErrorDescriptionException subtype with no members; its localCode is built from the given
 * code and optional step, and description keeps the backend text.
 */
package ru.telvoro.authentication.infrastructure.exception.steps

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class AttemptLimitExceeded(
    errorCode: String,
    errorDescription: String,
    step: ChainStep?,
    exception: ServerException?,
) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
