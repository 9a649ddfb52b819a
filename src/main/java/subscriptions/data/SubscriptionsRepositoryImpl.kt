/*
 * Implements the subscriptions repository by forwarding most calls to the REST API and keeping one
 * subscription in a local store. Save and unlink requests raise an HttpException on a non-success
 * response instead of returning it, while the loading calls return the API result directly.
 * Payment history and details wrap an optional parent span id for telemetry, passing null when
 * none is given.
 */
package subscriptions.data

import retrofit2.HttpException
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.subscriptions.data.datastore.SubscriptionLocalStore
import ru.telvoro.subscriptions.data.network.api.RestApi
import ru.telvoro.subscriptions.data.network.dto.ChangeAccountDto
import ru.telvoro.subscriptions.data.network.dto.UnlinkSbpDto
import ru.telvoro.subscriptions.domain.entity.Subscription
import ru.telvoro.subscriptions.domain.repo.SubscriptionsRepository
import app.subscription.local.SubscriptionLocalStoreImpl

class SubscriptionsRepositoryImpl(
    private val restApi: RestApi,
    localStore: SubscriptionLocalStoreImpl
) : SubscriptionsRepository {
    /**
     * The constructor takes the concrete store, but the class uses it only through the
     * SubscriptionLocalStore interface.
     */
    private val localStore: SubscriptionLocalStore = localStore

    override suspend fun loadSubscriptions() = restApi.rubTransferAccounts()

    override suspend fun saveSbpLink(bankId: String, maskedPan: String, clientId: String) {
        val savePayMethodRequest = ChangeAccountDto(bankId, maskedPan, clientId)
        val response = restApi.changeAccount(savePayMethodRequest)
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun updateSubscription(id: Long) = restApi.getSubscriptionById(id)

    override suspend fun deleteSubscription(subscriptionsId: String) {
        val unlinkSbpDto = UnlinkSbpDto(subscriptionsId)
        val response = restApi.unlinkSbp(unlinkSbpDto)
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun setAutoPayEnabled(isEnabled: Boolean): Subscription? {
        // Enabling auto-pay clears the stored subscription first, so the result then rests on
        // whether the store still reports one saved; disabling returns the saved subscription, or
        // null when none is saved.
        if (isEnabled) localStore.clearSubscription()

        if (!localStore.isSubscriptionSaved()) return null

        return localStore.getSubscription()
    }

    override suspend fun saveSubscription(subscription: Subscription) =
        localStore.saveSubscription(subscription)

    override suspend fun fetchPaymentHistory(parentSpanId: String?) =
        restApi.getSubscriptions(parentSpanId?.let { ParentSpanId(it) })

    override suspend fun fetchPaymentDetails(parentSpanId: String?) =
        restApi.getSbpSubscriptions(parentSpanId?.let { ParentSpanId(it) })
}
