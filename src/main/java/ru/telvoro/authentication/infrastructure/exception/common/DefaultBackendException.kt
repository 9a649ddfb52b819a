/*
 * Passes backend error code, description, step and server exception straight to
 * ErrorDescriptionException, adding nothing of its own.
 */
package ru.telvoro.authentication.infrastructure.exception.common

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.core.exception.ServerException

internal class DefaultBackendException(
    errorCode: String,
    errorDescription: String,
    step: ChainStep?,
    exception: ServerException?,
) : ErrorDescriptionException(errorCode, errorDescription, step, exception)
