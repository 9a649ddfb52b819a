/*
 * Sends each push status request to the mock api while demo mode is enabled and to the real api
 * otherwise, checking the mode on every call.
 */
package app.push.demo

import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.core.model.DemoMode
import ru.telvoro.taltanix.data.network.RestApi

internal class DemoSwitchingPushRestApi(
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
    private val isDemo: DemoMode,
) : RestApi {
    override suspend fun pushStatus(request: PushStatusRequest) = when {
        isDemo.isEnabled() -> mockRestApi
        else -> restApi
    }.pushStatus(request)
}
