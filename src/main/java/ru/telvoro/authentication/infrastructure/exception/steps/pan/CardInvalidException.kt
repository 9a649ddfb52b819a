/*
 * Marks an invalid card with its own type only; code, description, step and cause go to
 * ErrorDescriptionException unchanged, and step and cause may be null.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.pan

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

class CardInvalidException(
    code: String,
    description: String,
    step: ChainStep?,
    cause: ServerException?
) : ErrorDescriptionException(code, description, step, cause)
