package app.promotions.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.promotions.NetworkActions
import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity

/**
 * Sends every call to the mocking wrapper while demo mode is on, and to the real API otherwise.
 */
class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val realRestApi = networkActions.restApi()
    /**
     * The mock wraps the same real instance rather than replacing it, so both paths go through one
     * API object.
     */
    private val mockRestApi = MockingRestApi(realRestApi, autoTestMocker)

    /**
     * Demo mode is checked on every call, not once at construction, so toggling it takes effect
     * without rebuilding this object.
     */
    private fun selectRestApi() = if (isDemo.isEnabled()) mockRestApi else realRestApi

    override suspend fun getActionPrize(actionId: String, customerId: String) =
        selectRestApi().getActionPrize(actionId, customerId)

    override suspend fun getActionProgress(customerId: String) =
        selectRestApi().getActionProgress(customerId)

    override suspend fun getActionValidation(actionId: String) =
        selectRestApi().getActionValidation(actionId)

    override suspend fun updateCustomer(entity: UpdateCustomerRequestEntity) =
        selectRestApi().updateCustomer(entity)

}
