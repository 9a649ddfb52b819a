/*
 * Implements RestApi by checking DemoMode on every call and forwarding to a mocking wrapper when
 * it is enabled, or to the network API otherwise. Both paths share one remote instance taken from
 * NetworkActions at construction.
 */
package privivo.impl

import app.autotest.MockInterceptor
import ru.telvoro.privivo.NetworkActions
import ru.telvoro.privivo.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

// Routes calls to the mocked API while demo mode is enabled, otherwise to the real one.
internal class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val remoteApi = networkActions.getRestApi()
    /**
     * Built once and wraps the same remoteApi, so demo calls still go through it after registering
     * their mocks.
     */
    private val mockApi = MockingRestApi(remoteApi, autoTestMocker)

    /**
     * isEnabled is read on each call, so toggling demo mode affects the next request without
     * rebuilding this object.
     */
    override suspend fun getPriviVoInfoEntity() =
        if (isDemo.isEnabled()) mockApi.getPriviVoInfoEntity()
        else remoteApi.getPriviVoInfoEntity()

    override suspend fun getAccountPenaltyInfoEntity() =
        if (isDemo.isEnabled()) mockApi.getAccountPenaltyInfoEntity()
        else remoteApi.getAccountPenaltyInfoEntity()

    override suspend fun getCheckPenaltyEntity() =
        if (isDemo.isEnabled()) mockApi.getCheckPenaltyEntity()
        else remoteApi.getCheckPenaltyEntity()
}
