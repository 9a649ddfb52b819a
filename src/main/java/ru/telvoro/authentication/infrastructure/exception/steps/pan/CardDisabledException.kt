package ru.telvoro.authentication.infrastructure.exception.steps.pan

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

/**
 * Adds only a distinct type; the arguments reach the base unchanged.
 */
class CardDisabledException(
    code: String,
    description: String,
    step: ChainStep?,
    cause: ServerException?
) : ErrorDescriptionException(code, description, step, cause)
