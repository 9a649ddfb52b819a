/*
 * Declares a single operation that turns biometrics on and returns nothing.
 */
package ru.telvoro.talsara

interface BiometricsActions {
    fun enableBiometrics()
}
