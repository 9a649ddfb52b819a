/*
 * Declares suspending lookups for nearby pickup points and the current location.
 */
package ru.telvoro.carddelivery.common.domain.repo

interface MapRepository {
    suspend fun getNearestPoints(latitude: Double, longitude: Double): Any

    suspend fun getCurrentLocation(): Any
}
