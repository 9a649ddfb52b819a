/*
 * Every member is a no-argument call; only awaitAuthResult suspends, returning a nullable Any.
 */
package ru.telvoro.valnovia

interface ValnoViaApi {
    fun deleteBiometricData()
    fun startAuthentication()
    fun cancelAuthentication()
    fun enableBiometrics()
    fun disableBiometrics()
    suspend fun awaitAuthResult(): Any?

    fun releaseResources()
}
