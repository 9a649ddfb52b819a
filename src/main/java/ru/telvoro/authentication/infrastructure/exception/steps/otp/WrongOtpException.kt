/*
 * Distinguished only by type; a step given here appears in localCode as _step_ plus its string
 * form before the _code_ part.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.otp

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class WrongOtpException(errorCode: String, errorDescription: String, step: ChainStep?, exception: ServerException?) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
