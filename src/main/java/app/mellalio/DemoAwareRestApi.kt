/*
 * Routes each RestApi call to the live network API or to a mock-registering wrapper around that
 * same API, deciding on every call from whether demo mode is enabled.
 */
package app.mellalio

import ru.telvoro.core.model.DemoMode
import ru.telvoro.mellalio.NetworkActions
import ru.telvoro.mellalio.data.network.api.RestApi
import ru.telvoro.mellalio.data.network.dto.MellaLioResponseDto
import app.autotest.MockInterceptor

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi: RestApi = networkActions.getRestApi()
    /**
     * Declared after networkApi because initializers run in order; in demo mode calls still reach
     * the live API, after a mock reply is registered.
     */
    private val mockingApi: MockingRestApi = MockingRestApi(
        restApi = networkApi,
        autoTestMocker = autoTestMocker,
    )

    override suspend fun bottomSheetShown(id: Long) {
        if (isDemo.isEnabled()) mockingApi.bottomSheetShown(id) else networkApi.bottomSheetShown(id)
    }

    override suspend fun getMellaLio(): MellaLioResponseDto? =
        if (isDemo.isEnabled()) mockingApi.getMellaLio() else networkApi.getMellaLio()

}
