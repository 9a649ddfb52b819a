/*
 * Routes each RestApi call either to the real network API or to MockingRestApi. The choice is made
 * by isDemo.isEnabled() on every call, so switching demo mode affects the next request without
 * rebuilding this object.
 */
package cyravex.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.cyravex.NetworkActions
import ru.telvoro.cyravex.data.network.api.RestApi
import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    private val networkApi = networkActions.restApi
    /**
     * The mock wraps the same restApi instance that networkApi holds, so demo calls go through the
     * same client as real ones.
     */
    private val mockApi = MockingRestApi(
        restApi = networkActions.restApi,
        autoTestMocker = autoTestMocker,
    )

    override suspend fun getCyraVexInfoV2(): CyraVexInfoEntity {
        return if (isDemo.isEnabled()) {
            mockApi.getCyraVexInfoV2()
        } else {
            networkApi.getCyraVexInfoV2()
        }
    }


    override suspend fun getRetailsInsurances(): List<InsurancePolicyEntity> {
        return if (isDemo.isEnabled()) {
            mockApi.getRetailsInsurances()
        } else {
            networkApi.getRetailsInsurances()
        }
    }

    override suspend fun toggleFavorite() {
        if (isDemo.isEnabled()) {
            mockApi.toggleFavorite()
        } else {
            networkApi.toggleFavorite()
        }
    }
}
