/*
 * Implements the cash order interactor mostly by forwarding calls to CashOrderRepository.
 * fetchOrderStatus first resolves a device location, falling back to a fixed point, before
 * querying nearby ATMs. loadRatesAndCurrencies fetches rates and currencies concurrently and
 * returns them as a pair.
 */
package cashorder.interactor

import android.location.Location
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger
import app.cashorder.mapper.CurrencyMapper
import ru.telvoro.cashorder.LocationActions
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity
import ru.telvoro.cashorder.domain.interactor.CashOrderInteractor
import ru.telvoro.cashorder.domain.repo.CashOrderRepository
import ru.telvoro.core.exception.PermissionDeniedException

internal class CashOrderInteractorImpl(
    @JvmField
    val locationActions: LocationActions,
    @JvmField
    val repository: CashOrderRepository,
    @JvmField
    val currencyAtmMapper: CurrencyMapper
) : CashOrderInteractor {

    // Fallback location used when the device location is unavailable
    @JvmField
    val moscowLocation = Location("Moscow").apply {
        latitude = 55.7519444
        longitude = 37.6155556
    }

    override suspend fun createAtmOrder(orderAtmEntity: OrderAtmEntity) {
        repository.saveAtmOrder(orderAtmEntity)
    }

    override suspend fun confirmOrder(orderId: String, code: String, requestId: String) =
        repository.sendOrder(orderId, code, requestId)

    override suspend fun validateBranchAmount(orderBranchEntity: BranchAmountEntity) =
        repository.saveBranchAmount(orderBranchEntity)

    override suspend fun getAtmConditions() = repository.loadConditions()

    override suspend fun fetchOrderStatus(currency: String, amount: String) = run {
        // Only PermissionDeniedException is caught and logged; the elvis also covers a null
        // location, and any other exception propagates to the caller.
        val location = try {
            locationActions.requestLocation()
        } catch (e: PermissionDeniedException) {
            Logger.log()
            null
        } ?: moscowLocation
        repository.findNearbyAtms(currency, amount, location.latitude, location.longitude)
    }

    override suspend fun loadRatesAndCurrencies() = coroutineScope {
        // Both async blocks start before either is awaited, so the two repository calls run in
        // parallel; mode 0 selects rates and 1 selects currencies. If one fails, coroutineScope
        // cancels the other and rethrows.
        val rates = async(block = RepositoryCallLambda(this@CashOrderInteractorImpl, 0))
        val currencies = async(block = RepositoryCallLambda(this@CashOrderInteractorImpl, 1))
        rates.await() to currencies.await()
    }

    override suspend fun submitOrder(updateOrder: OrderEntity) {
        repository.updateOrder(updateOrder)
    }

    /**
     * Sorts the repository's result ascending by currencyId before returning it.
     */
    override suspend fun loadCurrencies() = repository.fetchOrderDetails().sortedBy { it.currencyId }
}
