/*
 * Routes each rename call either to the real API or to a mocking wrapper, checking demo mode on
 * every call so that a toggle applies to the next request.
 */
package app.galvitra.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.productrenamev2.NetworkActions
import ru.telvoro.productrenamev2.data.network.api.RestApi
import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity

class DemoSwitchingRenameRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * Read once at construction, so later changes to networkActions.getRestApi() are not seen.
     */
    private val realApi = networkActions.getRestApi()
    /**
     * The wrapper delegates to this same realApi, so demo calls still issue the real request after
     * registering a canned response.
     */
    private val mockingApi = MockingRenameRestApi(realApi, autoTestMocker)

    /**
     * Returns whatever the chosen implementation returns.
     */
    override suspend fun renameRetailCard(id: Long, entity: ProductNameEntity) =
        (if (isDemo.isEnabled()) mockingApi else realApi).renameRetailCard(id, entity)

    override suspend fun renameAccount(id: Long, entity: ProductNameEntity) =
        (if (isDemo.isEnabled()) mockingApi else realApi).renameAccount(id, entity)

    override suspend fun renameAccountV2(id: Long, entity: ProductNameEntity) =
        (if (isDemo.isEnabled()) mockingApi else realApi).renameAccountV2(id, entity)
}
