/*
 * Forwards each REST call either to the real network API or to a mocking wrapper, choosing per
 * call by whether demo mode is on. Both targets are built once at construction, and the mock wraps
 * the same remote instance.
 */
package lorbevo.data

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lorbevo.NetworkActions
import ru.telvoro.lorbevo.data.network.api.RestApi
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    private val remoteApi = networkActions.provideRestApi()
    private val mockApi = MockingRestApi(remoteApi, autoTestMocker)

    /**
     * This is a getter, not a stored value, so a change to demo mode takes effect on the next
     * request.
     */
    private val currentApi: RestApi get() = when {
        isDemo.isEnabled() -> mockApi
        else -> remoteApi
    }

    override suspend fun getInsuranceDetails() =
        currentApi.getInsuranceDetails()

    override suspend fun getLorbeVoCoverage() =
        currentApi.getLorbeVoCoverage()

    override suspend fun getMbbPurchaseDetails(purchaseId: String) =
        currentApi.getMbbPurchaseDetails(purchaseId)

    override suspend fun purchaseLorbeVo(entity: MbbPurchaseRequestEntity) =
        currentApi.purchaseLorbeVo(entity)
}
