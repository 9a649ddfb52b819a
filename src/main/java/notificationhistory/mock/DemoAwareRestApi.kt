/*
 * Picks, for each request, either the live API from NetworkActions or a mock-registering wrapper
 * around that same API. demoMode is read on every call, so toggling it takes effect without
 * rebuilding.
 */
package notificationhistory.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.notificationhistoryv2.NetworkActions
import ru.telvoro.notificationhistoryv2.data.network.api.RestApi

// Uses the autotest mock while demo mode is enabled, the live API otherwise.
internal class DemoAwareRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val liveApi: RestApi = networkActions.restApi
    /**
     * The wrapper shares liveApi, so even in demo mode the request still goes through the live API
     * after the mock is registered.
     */
    private val mockApi: RestApi = AutoTestRestApi(autoTestMocker, liveApi)

    override suspend fun getNotificationHistory(page: Int, pageSize: Int, isBouncer: String) =
        (if (demoMode.isEnabled()) mockApi else liveApi).getNotificationHistory(page, pageSize, isBouncer)
}
