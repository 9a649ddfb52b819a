/*
 * Builds an ErrorDescriptionException from a description alone, fixing the code to
 * password_validation_failed and passing null for step and cause.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.setpassword

import ru.telvoro.authentication.infrastructure.exception.common.ErrorDescriptionException

class PasswordValidationFailedException(
    errorDescription: String
) : ErrorDescriptionException(
    CODE,
    errorDescription,
    null,
    null
) {
    companion object {
        private const val CODE = "password_validation_failed"
    }
}
