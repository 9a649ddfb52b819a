/*
 * Holds the editable list of products and their balance settings in one state flow, which starts
 * as a success with no data. toggleProduct edits that list through an atomic update. saveSettings
 * runs the BalanceProductsCoroutine block and turns any exception into a failed state.
 * loadSettings stores the current list, refreshes the balance and sends the analytics event.
 * loadSettings and toggleProduct both throw while the state holds no data.
 */
package app.balance.productmapping

import accounttransfer2.LambdaDispatch
import app.banner3.BalanceProductsCoroutine
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.balanceV2.MainProductsCacheActions
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.balanceV2.domain.entity.ProductId
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity
import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceSettingsInteractor
import ru.telvoro.balanceV2.domain.repo.BalanceRepo
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.core.utils.lce.simple.SimpleLceException

class BalanceSettingsInteractorImpl(
    private val balanceRepository: BalanceRepo,
    private val updateBalanceInteractor: UpdateBalanceInteractor,
    private val getAllProductsWithSettingsUseCase: List<*>,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
) : BalanceSettingsInteractor {

    /**
     * This starts as a success with null data, so loadSettings and toggleProduct throw until
     * something fills it in.
     */
    internal val productsState: MutableStateFlow<SimpleLce<ProductWithSettingsEntity?>> =
        MutableStateFlow(ResultHolder(Result.success(null)))
    /**
     * This is the same instance as productsState, so getSettingsState hands out the live, writable
     * flow rather than a copy.
     */
    private val productsFlow: MutableStateFlow<SimpleLce<ProductWithSettingsEntity?>> = productsState

    override suspend fun loadSettings() {
        // Throws IllegalStateException when no data has been loaded yet.
        val data = checkNotNull(productsState.value.data)
        val settings = data.productsWithSettings.map {
            BalanceSettingsEntity(it.productId.toString(), it.productType, it.isInBalance)
        }
        // Saving comes before refresh, so the refresh runs only after the new settings are stored.
        balanceRepository.saveProducts(settings)
        updateBalanceInteractor.refresh()
        amplitudeAnalyticsEventHandler.trackProductsChanged(data.productsWithSettings)
    }

    override fun getSettingsState(): MutableStateFlow<SimpleLce<ProductWithSettingsEntity?>> = productsFlow

    override fun toggleProduct(productId: ProductId) {
        // Pairs the product with its index in the list. A missing list or an unknown productId
        // makes checkNotNull throw.
        val match = checkNotNull(
            productsState.value.data?.productsWithSettings
                ?.withIndex()
                ?.firstOrNull { it.value.productId == productId }
        )
        // update retries the transform if another writer changed the state in the meantime, so no
        // toggle is lost.
        productsState.update { it.map(LambdaDispatch(match, 26)) }
    }

    override suspend fun saveSettings() {
        try {
            coroutineScope(BalanceProductsCoroutine(this, null, 1))
        } catch (e: Exception) {
            productsState.value = ResultHolder(Result.failure(SimpleLceException(null, e)))
        }
    }
}
