/*
 * Keeps an observable list of payment entities that loadPayments fills from the local cache and
 * then the network. Cached DTOs, if present, are published first. The network call is skipped when
 * loadTransfers reports true and clearTransfers then returns a list. Otherwise, fresh DTOs are
 * fetched, published and saved to the cache. arrangePayments builds each published list by
 * splicing local payments into the online list.
 */
package payments.account

import app.flow.u_2
import brimemex.mapper.PaymentEntityMapper
import ru.telvoro.brimemex.data.network.api.RestApi
import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.brimemex.data.source.local.LocalCacheDataSource
import ru.telvoro.brimemex.data.source.local.LocalPaymentsDataSource
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.domain.entity.PaymentEntity
import ru.telvoro.brimemex.domain.repo.PaymentsRepository
import ru.telvoro.core.model.operation.OperationType

class OnlinePaymentsRepository(
    private val restApi: RestApi,
    private val mapper: PaymentEntityMapper,
    private val localSource: LocalPaymentsDataSource,
    private val localCacheDataSource: LocalCacheDataSource) : PaymentsRepository {

    /**
     * The marker that splits the online list in arrangePayments.
     */
    private val operationTypeId = OperationType.MISCELLANEOUS_PAYMENT.id
    private val payments = u_2.c(emptyList<PaymentEntity>())

    override fun getPayments() = u_2.g(payments)

    override suspend fun loadPayments() {
        // The list from clearTransfers is published before any network work.
        localCacheDataSource.clearTransfers()?.let { cachedPayments ->
            val arrangedPayments = arrangePayments(cachedPayments)
            payments.value = arrangedPayments
        }

        if (localCacheDataSource.loadTransfers()) {
            val cachedDto = localCacheDataSource.clearTransfers()
            if (cachedDto != null) return
        }

        // Throws IllegalArgumentException if the API returns null, which leaves any cached list
        // published.
        val dto = requireNotNull(restApi.getPaymentOnlineTypes())

        val arrangedPayments = arrangePayments(dto)
        payments.value = arrangedPayments

        // Saved only after the new list has been published.
        localCacheDataSource.saveTransfers(dto)
    }

    // Online payments before the first miscellaneous payment, then the local payments,
    // then the rest of the online payments starting from that miscellaneous payment
    fun arrangePayments(dto: List<PaymentOnlineTypeDto>): List<PaymentEntity> {
        // DTOs the mapper returns null for are dropped before splitting.
        val onlinePayments = dto.mapNotNull(mapper::map)

        // For example, online [A, B, M, C] with M as the miscellaneous entry and local [L1, L2]
        // gives [A, B, L1, L2, M, C]. With no M, the result is [A, B, C, L1, L2].
        val onlineTransfers = onlinePayments.takeWhile { item ->
            val action = item.action
            !(action is AccountActionEntity.OpenPaymentByType && action.operationId == operationTypeId)
        } + localSource.getPayments()

        val onlineResources = onlinePayments.dropWhile { item ->
            val action = item.action
            // This must stay the same predicate as the takeWhile above, so the two parts split the
            // list with no item lost or repeated.
            !(action is AccountActionEntity.OpenPaymentByType && action.operationId == operationTypeId)
        }
        return onlineTransfers + onlineResources
    }
}
