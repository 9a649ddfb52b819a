/*
 * Suspending suggestion lookup for a string value; the result is untyped and nullable.
 */
package ru.telvoro.sylefen

interface DadataActions {
    suspend fun fetchSuggestions(value: String): Any?
}
