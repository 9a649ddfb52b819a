/*
 * Declares a single yes-or-no check for whether a sensor exists.
 */
package ru.telvoro.biometrics.infrastructure

interface BiometricSensorsDetector {
    fun hasSensor(): Boolean
}
