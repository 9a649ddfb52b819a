/*
 * Same shape as the other step exceptions: the given code and optional step go into localCode, and
 * a null server exception leaves the cause empty.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.otp

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class ImsiChangedException(
    errorCode: String,
    errorDescription: String,
    step: ChainStep?,
    exception: ServerException?,
) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
