/*
 * Routes each RenreRa call either to the real API from NetworkActions or to a mocking wrapper
 * around that same real API, depending on demo mode.
 */
package renrera.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.renrera.NetworkActions
import ru.telvoro.renrera.data.network.api.RestApi
import ru.telvoro.renrera.domain.entity.FavoriteRequestEntity

/**
 * Checks isDemo.isEnabled() on every call, so switching demo mode affects the next request without
 * recreating this object.
 */
class DemoAwareRenreRaApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * getApi() is called once, at construction. The mock wraps this same instance, so demo reads
     * still go through the real API object after their response is registered.
     */
    private val realApi: RestApi = networkActions.getApi()
    private val mockApi: MockingRenreRaApi = MockingRenreRaApi(realApi, autoTestMocker);

    override suspend fun getSafeBoxDetails(safeBoxId: Int) =
        if (isDemo.isEnabled()) mockApi.getSafeBoxDetails(safeBoxId)
        else realApi.getSafeBoxDetails(safeBoxId)

    override suspend fun getRenreRa() =
        if (isDemo.isEnabled()) mockApi.getRenreRa()
        else realApi.getRenreRa()

    /**
     * In demo mode this returns success without any request, because MockingRenreRaApi answers
     * toggleFavorite itself.
     */
    override suspend fun toggleFavorite(safeBoxId: Int, body: FavoriteRequestEntity) =
        if (isDemo.isEnabled()) mockApi.toggleFavorite(safeBoxId, body)
        else realApi.toggleFavorite(safeBoxId, body)

}
