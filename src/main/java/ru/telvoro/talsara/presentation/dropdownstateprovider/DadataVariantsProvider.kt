/*
 * Fetches dropdown variants for a query and value, returning Any?, or only sets the query.
 */
package ru.telvoro.talsara.presentation.dropdownstateprovider

interface DadataVariantsProvider<T> {

    suspend fun fetchVariants(query: String, value: String): Any?

    fun setQuery(query: String, value: String)
}
