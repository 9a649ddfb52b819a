/*
 * Suspends to load delivery points near a latitude and longitude, returning an untyped, nullable
 * result.
 */
package ru.telvoro.carddelivery.common.domain.interactor

interface MapInteractor {

    suspend fun getDeliveryPoints(latitude: Double, longitude: Double): Any?
}
