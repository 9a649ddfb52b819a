/*
 * Like FailedToRegisterUserException, wraps a registration ServerException in a BL-category
 * data-class RmException, but under the local code "unable_register_user".
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

data class UnableToRegisterUserException(override val cause: ServerException) :
    RmException(
        type = BlTag.BL,
        innerException = cause
    ) {
    override val moduleCode = "sso"
    override val localCode = "unable_register_user"
}
