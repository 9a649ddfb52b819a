/*
 * Wraps a required ServerException as the cause of a BlTag.BL error, reported under the
 * authentication module with local code failed_to_register_user.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.register

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerException

/**
 * Being a data class, two instances compare equal when their causes are equal.
 */
data class FailedToRegisterUserException(
    override val cause: ServerException
) : RmException(BlTag.BL, cause) {

    override val localCode: String = CODE

    override val moduleCode: String = "authentication"

    companion object {
        private const val CODE = "failed_to_register_user"
    }
}
