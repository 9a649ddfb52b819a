/*
 * Declares product operations that mostly suspend; only loadProducts returns data, as an untyped
 * list, and clearCache is the one non-suspending call.
 */
package ru.telvoro.products

interface ProductsApi {

    suspend fun loadProducts(): List<Any>

    fun clearCache()

    suspend fun saveProducts()

    suspend fun getProductDetails()

    suspend fun getStatement(accountId: Long)

    suspend fun getAccountDetails()

    suspend fun renameProduct()

    suspend fun updateProductName(name: String)

}
