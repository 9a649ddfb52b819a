/*
 * Subtype with no members of its own; it inherits the final localCode, so its code string comes
 * only from errorCode and step.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.otp

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

internal class NeedAwaitException(errorCode: String, errorDescription: String, step: ChainStep?, exception: ServerException?) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
