/*
 * Decides on each call whether to use the real network RestApi or a MockingRestApi wrapped around
 * that same instance, based on whether demo mode is enabled. Both endpoints are delegated to
 * whichever one is chosen.
 */
package app.allevo.data

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.allevo.NetworkActions
import ru.telvoro.allevo.data.network.api.RestApi

internal class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val networkApi = networkActions.getRestApi()
    private val mockingApi = MockingRestApi(networkApi, autoTestMocker)

    /**
     * This getter runs on every access, so turning demo mode on or off affects the next request.
     */
    private val api get() = if (isDemo.isEnabled()) mockingApi else networkApi

    override suspend fun getAlleVo(
        regularArrayType: String,
        arrayType: String
    ) = api.getAlleVo(regularArrayType, arrayType)

    override suspend fun getAlleVoV2(context: Long) =
        api.getAlleVoV2(context)
}
