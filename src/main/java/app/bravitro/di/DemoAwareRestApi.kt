/*
 * Chooses between the real RestApi from NetworkActions and its mock-registering wrapper, based on
 * demo mode.
 */
package app.bravitro.di

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.galvelix.NetworkActions
import ru.telvoro.galvelix.data.network.api.RestApi

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val restApi: RestApi = networkActions.restApi

    private val mockingRestApi = AutoTestMockRestApi(restApi, autoTestMocker)

    // In demo mode requests go through the autotest mocks
    private val delegate: RestApi
        get() = if (isDemo.isEnabled()) mockingRestApi else restApi

    /**
     * The delegate is looked up again on every call, so a change in demo mode takes effect without
     * rebuilding this object.
     */
    override suspend fun getInitialData() = delegate.getInitialData()
}
