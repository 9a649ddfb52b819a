/*
 * Declares suspending product fetches that return a Result of Unit, except loadProductsByIban,
 * whose Result can carry a value of any type or null.
 */
package ru.telvoro.mainproductscache

internal interface ProductsActions {

    suspend fun fetchProducts(): Result<Unit>
    suspend fun fetchAllProducts(): Result<Unit>
    suspend fun fetchProductById(productId: Long): Result<Unit>
    suspend fun refreshProducts(): Result<Unit>
    suspend fun loadProducts(): Result<Unit>
    suspend fun loadProductsByIban(iban: String): Result<Any?>
}
