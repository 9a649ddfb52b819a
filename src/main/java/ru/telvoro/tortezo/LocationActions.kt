/*
 * Contract for a synchronous location-enabled check and a suspending last-location fetch.
 */
package ru.telvoro.tortezo

interface LocationActions {
    fun isLocationEnabled(): Boolean
    suspend fun getLastLocation(): Any?
}
