package ru.telvoro.authentication.infrastructure.exception.steps.secretword

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

/**
 * Only the type is added; every argument passes straight through.
 */
class WrongSecretWordException(
    code: String,
    description: String,
    step: ChainStep?,
    cause: ServerException?
) : ErrorDescriptionException(code, description, step, cause)
