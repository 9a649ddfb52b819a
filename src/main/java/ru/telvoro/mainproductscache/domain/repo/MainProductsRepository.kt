package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface MainProductsRepository {
    fun refreshAll()
    /**
     * Callers can write to the returned MutableStateFlow, not only collect it.
     */
    fun getProducts(): MutableStateFlow<*>
    fun getProductsByCategory(category: String): Flow<*>
    suspend fun getProduct(id: Long): Any?
    suspend fun saveProductsCache(products: List<*>, force: Boolean): Any?

    val favoriteProducts: Flow<*>

    suspend fun getProductDetails(productId: Long): Any?

    fun observeCard(id: Long): Flow<*>
    /**
     * observeAccount and observeDeposit match the RenneLioRepository and DepositsRepository
     * signatures, so one class implementing these interfaces shares each method.
     */
    fun observeAccount(id: Long): Flow<*>
    fun observeDeposit(id: Long): Flow<*>
    fun observeLoan(id: Long): Flow<*>
    fun observeCreditCard(id: Long): Flow<*>
    fun observeSavings(id: Long): Flow<*>
}
