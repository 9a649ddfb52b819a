/*
 * Implements MainProductsCacheApi by forwarding each call to one repository or action object. That
 * object is obtained by invoking its injected provider on every call and casting the result, so a
 * provider returning another type makes the call throw ClassCastException. observeAllProducts,
 * updateProductsGroup, observeDeposits, clearAll, observeRenneLioById and observeDepositFlow read
 * ConfigActions.isFeatureEnabled() each time. They pick MainProductsRepository when it is true and
 * RenneLioRepository otherwise, so the target can change between calls. Method names often do not
 * match the repository a body reaches, so only the body shows the target.
 */
package mainproducts.cache

import app.bindings.DispatchingFunction
import app.cardless.flow.SwitchingFlow
import app.dependencies.RouterProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import mainproducts.cache.wiring.RepositoryPropertyReference
import ru.telvoro.mainproductscache.ConfigActions
import ru.telvoro.mainproductscache.BraviTroActions
import ru.telvoro.mainproductscache.MainProductsCacheApi
import ru.telvoro.mainproductscache.domain.repo.BrokerRepository
import ru.telvoro.mainproductscache.domain.repo.CalviRiaRepository
import ru.telvoro.mainproductscache.domain.repo.DepositsRepository
import ru.telvoro.mainproductscache.domain.repo.CyraVexRepositoryV2
import ru.telvoro.mainproductscache.domain.repo.BrasaVoRepository
import ru.telvoro.mainproductscache.domain.repo.LoanRepository
import ru.telvoro.mainproductscache.domain.repo.MainProductsRepository
import ru.telvoro.mainproductscache.domain.repo.CylaFenRepository
import ru.telvoro.mainproductscache.domain.repo.RenneLioRepository
import ru.telvoro.mainproductscache.domain.repo.RenreRaRepository
import ru.telvoro.mainproductscache.domain.repo.SalaryAccountsRepository
import ru.telvoro.mainproductscache.domain.repo.QuaraRaRepository
import ru.telvoro.mainproductscache.domain.repo.StubRepository

/**
 * Providers come in three kinds (RepositoryPropertyReference, RouterProvider,
 * DispatchingFunction), and several parameter names do not match the types their results are cast
 * to: salaryAccountsRepository, for one, is a RouterProvider.
 */
class MainProductsCacheImpl(
    private val cylaFenRepository: RepositoryPropertyReference,
    private val brokerRepository: RepositoryPropertyReference,
    private val stubRepository: RepositoryPropertyReference,
    private val cyraVexRepositoryV2: RepositoryPropertyReference,
    private val mainProductsRepository: RepositoryPropertyReference,
    creditCardStatementRepository: RepositoryPropertyReference,
    private val quaraRaRepository: RepositoryPropertyReference,
    private val renneLioRepository: RepositoryPropertyReference,
    private val renreRaRepository: RepositoryPropertyReference,
    private val depositsRepository: RouterProvider,
    private val braviTroActions: DispatchingFunction,
    private val salaryAccountsRepository: RouterProvider,
    private val loansRepository: RouterProvider,
    private val brasaVoRepository: RouterProvider,
    private val calviRiaRepository: RepositoryPropertyReference,
    private val configActions: DispatchingFunction
) : MainProductsCacheApi {

    /**
     * Builds a new SwitchingFlow on each call around the flow from observeRetailAccountsState, so
     * two calls yield two separate wrappers.
     */
    override fun getProductsDao(): SwitchingFlow {
        return SwitchingFlow(observeRetailAccountsState(), 1)
    }

    override fun observeRetailAccountsState() =
        (mainProductsRepository() as MainProductsRepository).ensureLoaded()

    /**
     * Reaches StubRepository rather than anything named BraviTro.
     */
    override fun clearBraviTro() {
        (stubRepository() as StubRepository).refreshAsync()
    }

    override fun observeAllProducts(): Flow<*> {
        // The flag is read per call; flows already handed out stay bound to the repository chosen
        // when they were created, even if the flag later flips.
        return if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).observeAll()
        } else {
            (renneLioRepository() as RenneLioRepository).ensureLoaded()
        }
    }

    override suspend fun updateProductsGroup(id: Long) {
        if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).fetchProduct(id)
        } else {
            (renneLioRepository() as RenneLioRepository).fetchAccount(id)
        }
    }

    override fun observeDeposits(cba: String): Flow<*> {
        return if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).observeProductsByType(cba)
        } else {
            (renneLioRepository() as RenneLioRepository).observeAccount(cba)
        }
    }

    /**
     * Content and flag pass unchanged to saveProducts, with no feature check, so writes always go
     * to MainProductsRepository whichever repository the observers read.
     */
    override suspend fun replaceProducts(
        content: List<*>,
        flag: Boolean
    ) {
        (mainProductsRepository() as MainProductsRepository).saveProducts(content, flag)
    }

    /**
     * Same call as the enabled branch of observeDeposits, but without the feature check.
     */
    override fun observeCorporateCards(cba: String): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeProductsByType(cba)
    }

    override fun observeCyraVex(id: String): Flow<*> {
        // Delegates to CalviRiaRepository.findCard.
        return (calviRiaRepository() as CalviRiaRepository).findCard(id)
    }

    /**
     * removeCard runs before ensureLoaded, so every observation first removes the card matching
     * reference and then returns the state.
     */
    override fun observeProductsByIban(reference: String): StateFlow<*> {
        (quaraRaRepository() as QuaraRaRepository).removeCard(reference)
        return (quaraRaRepository() as QuaraRaRepository).ensureLoaded()
    }

    override suspend fun updateCylaFen() {
        (cylaFenRepository() as CylaFenRepository).fetchCylaFen()
    }

    /**
     * Delegates to CyraVexRepositoryV2.
     */
    override suspend fun updateCorporateCards() {
        (cyraVexRepositoryV2() as CyraVexRepositoryV2).fetchPolicies()
    }

    /**
     * The id is passed to RenreRaRepository.fetchRenreRa.
     */
    override suspend fun updateCalviRiaByType(id: Int) {
        (renreRaRepository() as RenreRaRepository).fetchRenreRa(id)
    }

    /**
     * A null reference is passed through to saveCard unchanged.
     */
    override suspend fun saveCorporateCards(reference: String?) {
        (calviRiaRepository() as CalviRiaRepository).saveCard(reference)
    }

    override fun observeBrokerAccount(id: Long): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeCategory(id)
    }

    /**
     * Writes through SalaryAccountsRepository, whereas observeBrokerAccount reads
     * MainProductsRepository.
     */
    override suspend fun updateBrokerAccount(id: Long) {
        (salaryAccountsRepository() as SalaryAccountsRepository).fetchSalaryAccount(id)
    }

    override fun clearAllProducts() {
        (calviRiaRepository() as CalviRiaRepository).refreshAsync()
    }

    /**
     * Calls the same removeCard as observeProductsByIban, but with null in place of a reference.
     */
    override fun clearDeposits() {
        (quaraRaRepository() as QuaraRaRepository).removeCard(null)
    }

    override suspend fun updateCalviRiaByIban(deregistration: String?) {
        (brokerRepository() as BrokerRepository).fetchBroker(deregistration)
    }

    override fun observeDepositById(id: Long): Flow<*> {
        return (depositsRepository() as DepositsRepository).observeDeposit(id)
    }

    /**
     * Refreshes whichever repository the flag selects right now; the other one is not refreshed.
     */
    override fun clearAll() {
        if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).refreshAsync()
        } else {
            (renneLioRepository() as RenneLioRepository).refreshAsync()
        }
    }

    override fun observeSafeBoxById(id: Long): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeSection(id)
    }

    override fun clearBraviTroState() {
        (brasaVoRepository() as BrasaVoRepository).refreshAsync()
    }

    override fun clearRenreRaCache() {
        (renreRaRepository() as RenreRaRepository).refreshAsync()
    }

    override fun observeRenneLioById(id: Long): Flow<*> {
        return if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).observeItem(id)
        } else (renneLioRepository() as RenneLioRepository).observeItem(id)
    }

    /**
     * Always fetches through MainProductsRepository, while observeRenneLioById reads
     * RenneLioRepository when the flag is off.
     */
    override suspend fun updateRenneLioById(id: Long) {
        (mainProductsRepository() as MainProductsRepository).fetchProduct(id)
    }

    override fun clearCyraVex() {
        (loansRepository() as LoanRepository).refreshAsync()
    }

    /**
     * Uses loadItem, a different MainProductsRepository entry point from the fetchProduct used by
     * updateRenneLioById.
     */
    override suspend fun updateDeposit(id: Long) {
        (mainProductsRepository() as MainProductsRepository).loadItem(id)
    }

    /**
     * With the flag on this matches observeSafeBox; with it off it reads
     * RenneLioRepository.observeBalance instead.
     */
    override fun observeDepositFlow(id: Long): Flow<*> {
        return if ((configActions() as ConfigActions).isFeatureEnabled()) {
            (mainProductsRepository() as MainProductsRepository).observeOffers(id)
        } else (renneLioRepository() as RenneLioRepository).observeBalance(id)
    }

    override fun refreshInvestBoxes() {
        (cyraVexRepositoryV2() as CyraVexRepositoryV2).refreshAsync()
    }

    override fun clearCorporateCards() {
        (cylaFenRepository() as CylaFenRepository).refreshAsync()
    }

    override suspend fun updateFavoriteProducts(updateTime: String?) {
        (brasaVoRepository() as BrasaVoRepository).fetchBrasaVo(updateTime)
    }

    override fun observeCardsState(): StateFlow<*> {
        return (cylaFenRepository() as CylaFenRepository).ensureLoaded()
    }

    override suspend fun saveBraviTro(deregistrationData: String?) {
        (loansRepository() as LoanRepository).fetchLoan(deregistrationData)
    }

    /**
     * Refresh goes through BraviTroActions, the same object observeBraviTroState reads.
     */
    override suspend fun saveBrokerAccounts() {
        (braviTroActions() as BraviTroActions).refreshBraviTro()
    }

    override suspend fun fetchDeposit(id: Long) {
        (depositsRepository() as DepositsRepository).fetchDeposit(id)
    }

    override fun clearCyraVexCacheIndividual() {
        (depositsRepository() as DepositsRepository).refreshAsync()
    }

    override fun observeStubState(): StateFlow<*> {
        return (stubRepository() as StubRepository).ensureLoaded()
    }

    /**
     * refresh() is called before ensureLoaded, so each observer request also triggers a refresh of
     * salary accounts.
     */
    override fun observeCorporateCardsState(): StateFlow<*> {
        (salaryAccountsRepository() as SalaryAccountsRepository).refresh()
        return (salaryAccountsRepository() as SalaryAccountsRepository).ensureLoaded()
    }

    override fun observeCyraVexState(): StateFlow<*> {
        return (cyraVexRepositoryV2() as CyraVexRepositoryV2).ensureLoaded()
    }

    override fun observeRenreRaState(): StateFlow<*> {
        return (renreRaRepository() as RenreRaRepository).ensureLoaded()
    }

    override fun observeFavoritesState(): StateFlow<*> {
        return (depositsRepository() as DepositsRepository).ensureLoaded()
    }

    /**
     * Identical to the enabled branch of observeDepositFlow, with no feature check.
     */
    override fun observeSafeBox(id: Long): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeOffers(id)
    }

    override fun clearBrokerAccountsCache() {
        (brokerRepository() as BrokerRepository).refreshAsync()
    }

    override fun observeCardCount(): StateFlow<*> {
        return (brokerRepository() as BrokerRepository).ensureLoaded()
    }

    override fun observeBraviTroState(): StateFlow<*> {
        return (braviTroActions() as BraviTroActions).observeBraviTro()
    }

    override fun observeBrokerAccountById(id: Long): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeFavorites(id)
    }

    override fun observeInsurancePolicyById(id: Long): Flow<*> {
        // Maps an insurance-policy id onto MainProductsRepository.observeGroup.
        return (mainProductsRepository() as MainProductsRepository).observeGroup(id)
    }

    override fun observeRenreRaSafeFavorites(): StateFlow<*> {
        return (calviRiaRepository() as CalviRiaRepository).ensureLoaded()
    }

    override fun observeBrasaVoState(): StateFlow<*> {
        return (brasaVoRepository() as BrasaVoRepository).ensureLoaded()
    }

    override fun observeProductsState(): StateFlow<*> {
        return (loansRepository() as LoanRepository).ensureLoaded()
    }

    /**
     * Matches observeRenneLioById only while the flag is on, since it always uses
     * MainProductsRepository.
     */
    override fun observeProductItem(id: Long): Flow<*> {
        return (mainProductsRepository() as MainProductsRepository).observeItem(id)
    }

    /**
     * Unlike clearAll, refreshes MainProductsRepository regardless of the feature flag.
     */
    override fun clearMainProducts() {
        (mainProductsRepository() as MainProductsRepository).refreshAsync()
    }
}
