/*
 * Passes its four arguments positionally in the order code, description, step, exception, so
 * swapping the first two would put the description into localCode.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.otp

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class NeedNewOtpException(errorCode: String, errorDescription: String, step: ChainStep?, exception: ServerException?) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
