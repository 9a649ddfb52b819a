/*
 * Defines a business-layer error, tagged BlTag.BL and built with no cause, that reports local code
 * biometric_registration_failed_exception under the authentication module.
 */
package ru.telvoro.authentication.infrastructure.exception.steps.register

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

class BiometricRegistrationFailedException : RmException(BlTag.BL, null) {
    override val localCode: String = CODE

    override val moduleCode: String = "authentication"

    companion object {
        private const val CODE = "biometric_registration_failed_exception"
    }
}
