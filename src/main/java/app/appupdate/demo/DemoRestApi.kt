/*
 * Routes the app-version request either to a mocked API or to the real network API, choosing on
 * every call from the demo mode flag.
 */
package app.appupdate.demo

import app.autotest.MockInterceptor
import ru.telvoro.appupdate.NetworkActions
import ru.telvoro.appupdate.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val networkApi = networkActions.restApi
    private val mockApi = MockedRestApi(autoTestMocker, networkApi)
    /**
     * The flag is read on each call, so switching demo mode needs no new instance.
     */
    override suspend fun version(
        appName: String,
        versionCode: Int,
        os: String
    ) = if (isDemo.isEnabled()) mockApi.version(appName, versionCode, os)
        else networkApi.version(appName, versionCode, os)

}
