package obvavik.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.plchangepaymentdate.NetworkActions
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity

/**
 * Demo/mock switching [LdpApi] for the change payment date feature.
 *
 * Every call goes to [mockApi] ([AutoTestLdpApi] decorating [networkApi]) while demo mode is
 * enabled, and to the network API [networkApi] otherwise.
 */
class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpApi {
    /**
     * The network API is fetched once at construction. The mock wraps that same instance, so demo
     * and non-demo calls both end at one LdpApi.
     */
    private val networkApi = networkActions.getLdpApi()
    private val mockApi = AutoTestLdpApi(networkApi, autoTestMocker)

    /**
     * Demo mode is read on every call, so the choice follows its current state.
     */
    fun resolve(): LdpApi {
        if (isDemo.isEnabled()) {
            return mockApi
        }
        return networkApi
    }

    /**
     * Each call resolves on its own. Toggling demo mode between calls switches the target, while a
     * call already started keeps the one it picked.
     */
    override suspend fun checkObvaVikAvailable(agreementId: String) =
        resolve().checkObvaVikAvailable(agreementId)

    override suspend fun createObvaVikActiveOperation(entity: ObvaVikRequestEntity) =
        resolve().createObvaVikActiveOperation(entity)

    override suspend fun createObvaVikAgreementDraft(entity: ObvaVikRequestEntity) =
        resolve().createObvaVikAgreementDraft(entity)

    override suspend fun getCalculationWithChosenDay(agreementId: String, day: Int) =
        resolve().getCalculationWithChosenDay(agreementId, day)
}
