/*
 * Declares suspending variant loading plus selecting and clearing, keyed by optional nested field
 * and query.
 */
package ru.telvoro.passportupdatingv2.infrastructure.dropdownstateprovider

interface DadataVariantsProvider<T> {

    suspend fun loadVariants(nestedFormField: String?, query: String): Any

    fun selectVariant(nestedFormField: String?, query: String)

    fun clear()
}
