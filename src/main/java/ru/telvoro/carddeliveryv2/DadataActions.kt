/*
 * Suspending lookup that turns a free-text query into address suggestions, returned untyped.
 */
package ru.telvoro.carddeliveryv2

interface DadataActions {
    suspend fun suggestAddresses(query: String): Any?
}
