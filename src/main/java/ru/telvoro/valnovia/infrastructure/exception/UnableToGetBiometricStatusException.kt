package ru.telvoro.valnovia.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

/**
 * Data object RmException reporting unable_to_get_biometric_status in module valnovia, with a
 * generated toString that prints its name.
 */
data object UnableToGetBiometricStatusException : RmException(BlTag.BL, null) {
    override val localCode = "unable_to_get_biometric_status"
    override val moduleCode = "valnovia"
}
