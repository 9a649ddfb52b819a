/*
 * Internal Exception whose message defaults to "unknown" when none is passed.
 */
package ru.telvoro.biometrics.infrastructure.exception

internal class BiometricSensorsException(
    message: String = "unknown"
) : Exception(message)
