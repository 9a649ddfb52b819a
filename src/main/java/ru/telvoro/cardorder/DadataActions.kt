/*
 * Suspends while fetching address suggestions for a query; count may be null and the result is
 * untyped.
 */
package ru.telvoro.cardorder

interface DadataActions {
    suspend fun suggestAddress(addressQuery: String, count: Int?): Any?
}
