/*
 * Declares a suspending access check and the same handleDeeplinkOrQrScan signature as
 * DeeplinkActions.
 */
package ru.telvoro.mainv2

interface FenviRixActions {

    suspend fun isAccessBlocked(): Boolean

    fun handleDeeplinkOrQrScan(url: String)
}
