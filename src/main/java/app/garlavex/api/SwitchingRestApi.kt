/*
 * Routes every RestApi call either to the real network API or to a MockRestApi that wraps that
 * same instance. Both are built once at construction, and the demo-mode flag chooses between them
 * on each call.
 */
package app.garlavex.api

import app.autotest.MockInterceptor
import ru.telvoro.garlavex.NetworkActions
import ru.telvoro.garlavex.data.network.api.RestApi
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import ru.telvoro.core.model.DemoMode

class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val realApi = networkActions.getRestApi()
    private val mockApi: MockRestApi = MockRestApi(autoTestMocker, realApi)

    /**
     * Evaluated on every call, so switching demo mode takes effect on the next request without
     * recreating this object.
     */
    private fun currentApi(): RestApi = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun getFns(fnsId: String?) = currentApi().getFns(fnsId)

    override suspend fun deleteFns(id: Long) = currentApi().deleteFns(id)

    override suspend fun deleteIdentifier(id: Long) = currentApi().deleteIdentifier(id)

    override suspend fun getAccrualsByIdentifier(identifiers: List<GarlaVexEntity>) = currentApi().getAccrualsByIdentifier(identifiers)

    override suspend fun removeAccrual(value: String) = currentApi().removeAccrual(value)

    override suspend fun removeAccrualZhku(value: String) = currentApi().removeAccrualZhku(value)
}
