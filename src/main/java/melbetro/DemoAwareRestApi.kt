/*
 * Routes each RestApi call to either the real API or its mocked wrapper, and both are created once
 * at construction.
 */
package melbetro

import ru.telvoro.core.model.DemoMode
import ru.telvoro.melriren.NetworkActions
import ru.telvoro.melriren.data.network.api.RestApi
import ru.telvoro.melriren.domain.entity.EmailEntity

import app.autotest.MockInterceptor

class DemoAwareRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val remoteApi = networkActions.getRestApi()
    private val autoTestRestApi = AutoTestRestApi(autoTestMocker, remoteApi)

    override suspend fun addClientEmail(entity: EmailEntity) =
        api().addClientEmail(entity)

    override suspend fun isShowMelriRen() =
        api().isShowMelriRen()

    /**
     * Checked on every call, so a change in demo mode applies to the next request.
     */
    private fun api(): RestApi = if (demoMode.isEnabled()) autoTestRestApi else remoteApi
}
