/*
 * Public contract of the products cache. Each product group has a StateFlow of its overall state,
 * per-item observe calls, suspending update calls that return Result, and clear calls. Many
 * observe methods return Flow<*>, so callers must cast the elements themselves.
 * observeDepositById, observeCyraVex and observeCyraVexState are suspend functions and must be
 * called from a coroutine before their flows can be collected.
 */
package ru.telvoro.mainproductscache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import productsdao.FlowSwitchingTest

interface MainProductsCacheApi {
    val productsState: StateFlow<ProductsState>

    fun getProductsDao(): FlowSwitchingTest
    fun observeAllProducts(): Flow<List<FlowProductTest>>
    /**
     * Returns a StateFlow rather than a plain Flow, so it always holds a current value.
     */
    fun observeProductsByIban(iban: String): StateFlow<ProductsState>
    fun clearAllProducts()

    val retailAccountsState: StateFlow<RetailAccountsState>
    fun observeRenneLio(iban: String): Flow<*>
    suspend fun updateRenneLio(iban: String): Result<Unit>
    fun clearRetailAccounts()

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which the Long keys
     * were added.
     */
    val deposits: StateFlow<LinkedHashMap<Long, Boolean>>
    suspend fun observeDepositById(id: Long): Flow<DepositDto>
    fun observeDeposit(id: Long): Flow<*>
    val depositsState: StateFlow<DepositsState>
    fun clearDeposits()
    suspend fun updateDeposit(bankSystemNumber: Long): Result<Unit>

    val brokerAccountsState: StateFlow<BrokerAccountsState>
    fun observeBrokerAccount(iic: String): Flow<*>
    fun clearBrokerAccountsCache()
    suspend fun updateBrokerAccount(bankSystemNumber: String): Result<Unit>
    fun clearRenreRaCache()
    /**
     * Takes one favorite flag for the whole list of accounts, not one flag per account.
     */
    suspend fun saveBrokerAccounts(accounts: List<BrokerAccountsFlow>, favorite: Boolean): Result<Unit>

    val renreRaState: StateFlow<RenreRaState>
    fun observeSafeBox(id: Long): Flow<*>
    fun clearRenreRa()
    suspend fun updateSafeBox(id: Long): Result<Unit>

    fun clearCorporateCards()
    fun observeCalviRia(cardId: String): Flow<*>
    suspend fun updateCalviRiaByIban(iban: String): Result<Unit>
    val corporateCardsState: StateFlow<CorporateCardsState>
    /**
     * Selects the update by an Int type, whereas updateCalviRiaByIban selects it by an IBAN
     * string.
     */
    suspend fun updateCalviRiaByType(type: Int): Result<Unit>

    val braviTroState: StateFlow<BraviTroState>
    fun clearBraviTro()
    suspend fun updateBraviTro(id: String): Result<Unit>

    fun clearCyraVex()
    fun observeInsurancePolicy(id: Long): Flow<*>
    suspend fun observeCyraVex(): Flow<List<InsurancePolicyDetails>>
    suspend fun observeCyraVexState(): Flow<CyraVexState>
    suspend fun updateInsurancePolicy(id: Long): Result<Unit>

    val favoritesState: StateFlow<FavoritesState>
    /**
     * Exposed as StateFlow<Int>, so a count is readable at once without collecting the flow.
     */
    val favoritesCount: StateFlow<Int>
    fun clearFavorites()
    suspend fun updateFavoriteProducts(id: Long): Result<Unit>

    fun observeCylaFenProduct(id: Long): Flow<*>
    fun clearBelriNo()

    fun observeAccount(id: Long): Flow<*>
    fun observeLoan(id: Long): Flow<*>

    /**
     * Suspends until the refresh completes and returns no Result, so failures are not reported to
     * the caller through its return value.
     */
    suspend fun refreshAll()
    val cardsState: StateFlow<CardsState>
    val cardCount: StateFlow<Int>
    fun observeCard(id: Long): Flow<*>
    fun observeCreditCard(id: Long): Flow<*>
    fun observeDebitCard(id: Long): Flow<*>
    fun clearCards()
}
