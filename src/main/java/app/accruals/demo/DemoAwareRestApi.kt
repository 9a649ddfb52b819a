/*
 * Routes every RestApi call either to a mocking implementation or to the network RestApi, choosing
 * again on each call from DemoMode. Each override passes its arguments unchanged to currentApi()
 * and returns what that call returns, so turning demo mode on or off affects the next call without
 * rebuilding this object. The mocking wrapper is built on first use in demo mode and kept for
 * later calls; it wraps networkApi, so demo calls still reach the network API after their mocks
 * are registered.
 */
package app.accruals.demo

import app.autotest.MockInterceptor
import ru.telvoro.accruals.NetworkActions
import ru.telvoro.accruals.data.network.api.RestApi
import ru.telvoro.accruals.data.network.dto.CreateSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.CreateTollRoadSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.RemoveAccrualRequestDto
import ru.telvoro.accruals.data.network.dto.RenameAccrualRequestDto
import ru.telvoro.core.model.DemoMode

/**
 * Sends calls to the mocked API while demo mode is on and to the network API otherwise.
 */
class DemoAwareRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    mocker: MockInterceptor,
) : RestApi {
    /**
     * Lazy because networkApi is declared below and is not yet set while this initializer runs;
     * the block reads it only on first access, after construction has finished.
     */
    val mockApi: Lazy<Any?> = lazy { MockingRestApi(mocker, networkApi) }
    val demoMode: DemoMode = isDemo
    val networkApi: RestApi = networkActions.restApi

    fun currentApi(): RestApi {
        // demoMode is checked on every call, and the cast is needed because mockApi is typed
        // Lazy<Any?>.
        return if (demoMode.isEnabled()) mockApi.value as MockingRestApi else networkApi
    }

    override suspend fun createSubscriptionByAddress(createSubscriptionRequestDto: CreateSubscriptionRequestDto) =
        currentApi().createSubscriptionByAddress(createSubscriptionRequestDto)

    override suspend fun createTollRoadSubscription(createTollRoadSubscriptionRequestDto: CreateTollRoadSubscriptionRequestDto) =
        currentApi().createTollRoadSubscription(createTollRoadSubscriptionRequestDto)

    override suspend fun getAccrualStory() =
        currentApi().getAccrualStory()

    override suspend fun getInvoices(offset: Int, status: String) =
        currentApi().getInvoices(offset, status)

    override suspend fun getSubscriptionableCategories() =
        currentApi().getSubscriptionableCategories()

    override suspend fun getSubscriptionableProviders(text: String, enabled: Boolean, offset: Int) =
        currentApi().getSubscriptionableProviders(text, enabled, offset)

    override suspend fun getSubscriptions() =
        currentApi().getSubscriptions()

    override suspend fun removeAccrual(removeAccrualRequestDto: RemoveAccrualRequestDto) {
        currentApi().removeAccrual(removeAccrualRequestDto)
    }

    override suspend fun removeInvoice(invoiceId: String) =
        currentApi().removeInvoice(invoiceId)

    override suspend fun renameAccrual(renameAccrualRequestDto: RenameAccrualRequestDto) {
        currentApi().renameAccrual(renameAccrualRequestDto)
    }
}
