/*
 * Turns a registration ServerException into a BL-category RmException; as a data class, its equals
 * and hashCode come from that narrowed cause.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

data class FailedToRegisterUserException(override val cause: ServerException) : RmException(
    type = BlTag.BL,
    innerException = cause
) {
    override val moduleCode = "sso"
    override val localCode = "failed_to_register_user"
}
