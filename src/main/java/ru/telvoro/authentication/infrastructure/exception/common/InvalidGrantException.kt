/*
 * Adds nothing to ErrorDescriptionException, so catch sites can tell it apart only by type;
 * localCode follows the shared format.
 */
package ru.telvoro.authentication.infrastructure.exception.common

import ru.telvoro.authentication.domain.entity.ChainStep
import ru.telvoro.core.exception.ServerException

internal class InvalidGrantException(errorCode: String, errorDescription: String, step: ChainStep?, exception: ServerException?) :
    ErrorDescriptionException(errorCode, errorDescription, step, exception)
