/*
 * Five suspend operations, each returning Unit, so even getById hands no value back to its caller.
 */
package ru.telvoro.deeplink

interface MainProductsCacheActions {
    suspend fun loadProductsOnce(): Unit

    suspend fun loadProducts(type: String): Unit

    suspend fun deleteById(id: Long): Unit

    suspend fun getById(id: Long): Unit

    suspend fun refreshById(requestId: Long): Unit
}
