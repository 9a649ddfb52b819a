/*
 * Single shared BL-tagged error with no cause for a failed biometric registration, with fixed
 * codes.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

object BiometricRegistrationFailedException : RmException(BlTag.BL, null) {

    override val localCode: String get() = "biometric_registration_failed_exception"

    override val moduleCode: String get() = "sso"

}
