package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

/**
 * A singleton with no cause, so the underlying failure is not attached.
 */
object BiometricRegistrationFailedException : RmException(BlTag.BL, null) {

    override fun getLocalCode(): String = "biometric_registration_failed_exception"

    override fun getModuleCode(): String = "sso"

}
