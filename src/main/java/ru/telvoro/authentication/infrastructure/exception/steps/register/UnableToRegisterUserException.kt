/*
 * Has the same shape as FailedToRegisterUserException, a required ServerException cause and
 * BlTag.BL, but reports local code unable_register_user.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.register

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

data class UnableToRegisterUserException(
    override val cause: ServerException
) : RmException(BlTag.BL, cause) {

    override val localCode: String = CODE

    override val moduleCode: String = "authentication"

    companion object {
        private const val CODE = "unable_register_user"
    }

}
