/*
 * Marks invalid credentials as a distinct ErrorDescriptionException subtype; all four arguments
 * pass through untouched, so step and cause may both be null.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.password

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException
import ru.telvoro.core.exception.ServerException

class CredentialsInvalidException(
    code: String,
    description: String,
    step: ChainStep?,
    cause: ServerException?
) : ErrorDescriptionException(code, description, step, cause)
