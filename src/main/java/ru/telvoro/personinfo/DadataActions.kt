/*
 * Declares one suspending address suggestion lookup with a nullable count and an untyped result.
 */
package ru.telvoro.personinfo


interface DadataActions {
    suspend fun suggestAddresses(query: String, count: Int?): Any?
}
