/*
 * Suspending address contract: suggestions for a query with an optional count, and lookup from
 * coordinates.
 */
package ru.telvoro.tortezo

interface DadataActions {
    suspend fun suggestAddress(query: String, count: Int?): Any?
    suspend fun reverseGeocode(latitude: Double, longitude: Double): Any?
}
