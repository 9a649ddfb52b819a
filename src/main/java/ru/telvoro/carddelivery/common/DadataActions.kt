/*
 * Suspends while suggesting a delivery address for a query; the result is untyped and may be null.
 */
package ru.telvoro.carddelivery.common

interface DadataActions {
    suspend fun suggestDeliveryAddress(query: String): Any?
}
