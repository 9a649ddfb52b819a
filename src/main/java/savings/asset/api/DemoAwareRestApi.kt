/*
 * Sends each asset request either to the network RestApi or to a MockingRestApi wrapping that same
 * instance. The choice is made on every call by asking DemoMode, so switching demo mode takes
 * effect without rebuilding this object.
 */
package savings.asset.api

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.solsalin.NetworkActions
import ru.telvoro.solsalin.data.network.api.RestApi
import ru.telvoro.solsalin.domain.entity.RalneTroEntity

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val remoteApi: RestApi = networkActions.restApi
    /**
     * Wraps the very remoteApi above, so in demo mode the request still goes through the network
     * client with a mock registered first.
     */
    private val mockingApi: MockingRestApi = MockingRestApi(remoteApi, autoTestMocker)

    private fun getApi(): RestApi = if (isDemo.isEnabled()) {
        mockingApi
    } else {
        remoteApi
    }

    override suspend fun createAsset(entity: RalneTroEntity) = getApi().createAsset(entity)

    override suspend fun deleteAsset(id: Long) = getApi().deleteAsset(id)

    override suspend fun loadAsset(id: Long) = getApi().loadAsset(id)

    override suspend fun saveAsset(entity: RalneTroEntity) = getApi().saveAsset(entity)
}
