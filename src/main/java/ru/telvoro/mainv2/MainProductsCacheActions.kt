/*
 * Declares the cache surface for many product kinds: non-suspending refresh calls, observe methods
 * returning Flow, StateFlow or m3_2, and suspending single-item getters returning Any?. Id types
 * differ by kind: products, deposits, renneLio and salary accounts take a Long, while broker
 * accounts, calviRia, brasaVo and loans take a String. Salary state is read synchronously as a
 * SalaryState.
 */
package ru.telvoro.mainv2

import androidx.paging.m3_2
import common.SalaryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MainProductsCacheActions {
    fun refreshBrokers(): Unit

    fun refreshCorporateCards(): Unit

    suspend fun getProduct(id: Long): Any?

    fun refreshMainProducts()

    suspend fun getProductDetails(id: Long): Any?

    fun getSalaryState(): SalaryState

    fun refreshDeposits(): Unit

    fun refreshCyraVex(): Unit

    suspend fun getRenneLio(id: Long): Any?

    fun observeBrokerAccounts(): m3_2

    fun observeCorporateCards(): m3_2

    suspend fun getDeposit(id: Long): Any?

    suspend fun saveProductsCache(products: List<*>, force: Boolean): Any?

    fun observeDeposits(): m3_2

    fun refreshInvestBoxes(): Unit

    fun refreshLoans(): Unit

    fun refreshRetailAccounts()

    suspend fun getBrokerAccount(id: String): Any?

    fun observeCyraVex(): m3_2

    fun refreshCylaFen(): Unit

    suspend fun loadCyraVex(): Any?

    suspend fun loadCylaFen(): Any?

    suspend fun loadProducts(): Any?

    fun refreshStubs()

    fun observeProducts(): Flow<*>

    fun refreshRenreRa(): Unit

    suspend fun getCalviRia(id: String): Any?

    fun observeInvestBoxes(): m3_2

    /**
     * Paged like RenreRaRepository.getShortSafeBoxsFromApi, with the caller choosing the page.
     */
    suspend fun loadRenreRa(page: Int): Any?

    fun refreshSalaryAccounts()

    /**
     * Unlike observeProducts, returns a StateFlow, which always holds a current value that can be
     * read without collecting.
     */
    fun getProductsState(): StateFlow<*>

    fun observeRetailAccounts(): Flow<*>

    fun observeLoans(): m3_2

    fun observeSalaryAccounts(): Flow<*>

    suspend fun getSalaryAccount(id: Long): Any?

    fun observeRenreRa(): m3_2

    suspend fun getBrasaVo(id: String): Any?

    suspend fun getLoan(id: String): Any?
}
