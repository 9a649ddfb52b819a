/*
 * Suggests addresses by text with optional count and reverse-geocodes coordinates.
 */
package ru.telvoro.alledex

interface DadataActions {
    suspend fun suggestAddress(query: String, count: Int?): Any?

    suspend fun lookupAddressByCoordinates(latitude: Double, longitude: Double): Any?
}
