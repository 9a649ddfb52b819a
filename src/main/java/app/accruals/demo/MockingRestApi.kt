/*
 * Wraps a RestApi so that every call first registers a canned response with a MockInterceptor and
 * then makes the real call on the wrapped API. Each method builds an adapter object from restApi
 * and an integer, passes it to registerPathMock, and configures the returned mock before
 * delegating. Read calls answer with status 200 and a named JSON file, while create, remove and
 * rename calls go through Mock.respondWithStatus instead. In every method the registration comes
 * before the delegated call.
 */
package app.accruals.demo

import a2a.transfer2.ReceiverEventDispatcher
import app.api.bridge.ApiCallRef
import app.apibridge.ApiCallAdapter
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.network.stubs.RestApiCallAdapter
import ru.telvoro.accruals.data.network.api.RestApi
import ru.telvoro.accruals.data.network.dto.CreateSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.CreateTollRoadSubscriptionRequestDto
import ru.telvoro.accruals.data.network.dto.RemoveAccrualRequestDto
import ru.telvoro.accruals.data.network.dto.RenameAccrualRequestDto
import ru.telvoro.core.network.interceptor.test.mock.Mock

/**
 * Registers a mocked response for each call and then delegates it to [restApi].
 */
class MockingRestApi(
    val mocker: MockInterceptor,
    val restApi: RestApi,
) : RestApi {

    override suspend fun createSubscriptionByAddress(createSubscriptionRequestDto: CreateSubscriptionRequestDto) = run {
        // Registered before the delegated call below, not after, so the mock already exists when
        // that call runs.
        Mock.respondWithStatus(mocker.registerPathMock(RestApiCallAdapter(restApi, 7)), 0, "", 1)
        restApi.createSubscriptionByAddress(createSubscriptionRequestDto)
    }

    override suspend fun createTollRoadSubscription(createTollRoadSubscriptionRequestDto: CreateTollRoadSubscriptionRequestDto) = run {
        Mock.respondWithStatus(mocker.registerPathMock(RestApiCallAdapter(restApi, 8)), 0, "", 1)
        restApi.createTollRoadSubscription(createTollRoadSubscriptionRequestDto)
    }

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns any other
     * type; the same holds for every respondOk call below.
     */
    override suspend fun getAccrualStory() = run {
        (mocker.registerPathMock(ReceiverEventDispatcher(restApi, 11)) as GarroNiaMock).respondOk(200, "accruals_accrual_story.json")
        restApi.getAccrualStory()
    }

    override suspend fun getInvoices(offset: Int, status: String) = run {
        (mocker.registerPathMock(ApiCallRef(restApi, 15)) as GarroNiaMock).respondOk(200, "a3_payment_invoices.json")
        restApi.getInvoices(offset, status)
    }

    override suspend fun getSubscriptionableCategories() = run {
        (mocker.registerPathMock(ReceiverEventDispatcher(restApi, 12)) as GarroNiaMock).respondOk(200, "accruals_v2_subscriptionable_providers.json")
        restApi.getSubscriptionableCategories()
    }

    /**
     * The arguments go only to the wrapped API; the mock registered here names one JSON file
     * whatever text, enabled or offset is passed.
     */
    override suspend fun getSubscriptionableProviders(text: String, enabled: Boolean, offset: Int) = run {
        (mocker.registerPathMock(ApiCallAdapter(restApi, 4)) as GarroNiaMock).respondOk(200, "accruals_v2_subscriptionable_providers_search.json")
        restApi.getSubscriptionableProviders(text, enabled, offset)
    }

    override suspend fun getSubscriptions() = run {
        (mocker.registerPathMock(ReceiverEventDispatcher(restApi, 13)) as GarroNiaMock).respondOk(200, "accruals_v2_subscriptions.json")
        restApi.getSubscriptions()
    }

    /**
     * With a block body this returns Unit, and any result of the wrapped call is dropped;
     * renameAccrual below works the same way.
     */
    override suspend fun removeAccrual(removeAccrualRequestDto: RemoveAccrualRequestDto) {
        Mock.respondWithStatus(mocker.registerPathMock(RestApiCallAdapter(restApi, 9)), 0, "", 1)
        restApi.removeAccrual(removeAccrualRequestDto)
    }

    override suspend fun removeInvoice(invoiceId: String) = run {
        Mock.respondWithStatus(mocker.registerPathMock(RestApiCallAdapter(restApi, 10)), 0, "", 1)
        restApi.removeInvoice(invoiceId)
    }

    override suspend fun renameAccrual(renameAccrualRequestDto: RenameAccrualRequestDto) {
        Mock.respondWithStatus(mocker.registerPathMock(RestApiCallAdapter(restApi, 11)), 0, "", 1)
        restApi.renameAccrual(renameAccrualRequestDto)
    }
}
