/*
 * Declares suspending address and name suggestion calls with untyped nullable results; the
 * optional parameters default to null or false.
 */
package ru.telvoro.dadata

interface DadataApi {
    suspend fun suggestAddress(
        query: String,
        tag: String? = null,
        list: List<Any>? = null,
    ) : Any?

    suspend fun suggestNames(
        query: String,
        limit: Int? = null,
        isLatin: Boolean = false,
    ) : Any?
}
