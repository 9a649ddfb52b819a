/*
 * Business-layer error with no cause, reported as unable_to_register_biometric_exception under the
 * authentication module.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.register

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class UnableToRegisterBiometricException : RmException(BlTag.BL, null) {
    override val localCode: String = CODE

    override val moduleCode: String = "authentication"

    companion object {
        private const val CODE = "unable_to_register_biometric_exception"
    }
}
