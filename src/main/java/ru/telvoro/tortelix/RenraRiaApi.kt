/*
 * Contract to load products from a coroutine and to select a category by name without suspending.
 */
package ru.telvoro.tortelix

interface RenraRiaApi {
    suspend fun loadProducts()
    fun selectCategory(category: String)
}
