/*
 * Implements the promotions REST API by sending each call either to the real network API or to a
 * mock wrapper, depending on demo mode. Both APIs are built once when the object is created, and
 * the choice between them is made again on every call.
 */
package app.promotions.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.promotions.NetworkActions
import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity

class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The mock wraps this same real instance, so both paths share one network client.
     */
    private val realRestApi = networkActions.restApi()
    private val mockRestApi = MockingRestApi(realRestApi, autoTestMocker)

    /**
     * Demo mode is read on each request, so switching it takes effect from the next call without
     * creating a new object.
     */
    private fun selectRestApi() = if (isDemo.isEnabled()) mockRestApi else realRestApi

    override suspend fun getActionPrize(actionCode: String, prizeCode: String?) =
        selectRestApi().getActionPrize(actionCode, prizeCode)

    override suspend fun getActionProgress(actionCode: String) =
        selectRestApi().getActionProgress(actionCode)

    override suspend fun getActionValidation(actionCode: String) =
        selectRestApi().getActionValidation(actionCode)

    override suspend fun updateCustomer(body: UpdateCustomerRequestEntity) =
        selectRestApi().updateCustomer(body)

}
