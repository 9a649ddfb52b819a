/*
 * Sends each RestApi call either to the network API or to a mocking wrapper around that same API,
 * chosen by whether demo mode is enabled. Both targets are built once at construction, so in demo
 * mode requests still go through the network API after mocks are registered.
 */
package app.appeals.demo

import app.autotest.MockInterceptor
import ru.telvoro.appeals.NetworkActions
import ru.telvoro.appeals.data.network.api.RestApi
import ru.telvoro.appeals.domain.entity.AppealsRequestEntity
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    val demoMode = isDemo

    val networkApi = networkActions.getRestApi()

    val mockingApi = MockingRestApi(networkApi, autoTestMocker)

    /**
     * The mode is checked on every call rather than once, so a change to demo mode takes effect on
     * the next request.
     */
    fun resolveDelegate(): RestApi {
        return if (demoMode.isEnabled()) mockingApi else networkApi
    }

    override suspend fun getAppealDetails(appealId: String) =
        resolveDelegate().getAppealDetails(appealId)

    override suspend fun getAppeals(entity: AppealsRequestEntity) =
        resolveDelegate().getAppeals(entity)

    override suspend fun getUnreadAppealsCount() =
        resolveDelegate().getUnreadAppealsCount()

    override suspend fun markAppealRead(appealId: String) {
        resolveDelegate().markAppealRead(appealId)
    }
}
