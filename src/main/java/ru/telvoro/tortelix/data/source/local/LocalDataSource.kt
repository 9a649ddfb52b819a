/*
 * Declares suspending local storage for categories and products, with a cache-clearing operation;
 * results are untyped.
 */
package ru.telvoro.tortelix.data.source.local

interface LocalDataSource {
    suspend fun saveCategories(source: List<*>)
    suspend fun loadProducts(): Any?
    suspend fun clearCache()
}
