/*
 * Serves every RestApi call from either the network API or a mocking wrapper, picked again on each
 * call from the demo flag. Both are built once in the constructor, and the mock wraps the same
 * realApi instance. So a demo call still goes through realApi after a canned answer is registered.
 * Turning demo mode on or off takes effect on the next request without rebuilding this object.
 */
package data.address

import app.autotest.MockInterceptor
import ru.telvoro.addressv2.NetworkActions
import ru.telvoro.addressv2.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    private val realApi: RestApi = networkActions.getRestApi()
    private val mockApi: RestApi = MockingRestApi(realApi, autoTestMocker)

    /**
     * Read per call, not cached: if isEnabled() is true now, mockApi answers even though the flag
     * may have been false on the previous request.
     */
    fun currentApi(): RestApi {
        return if (isDemo.isEnabled()) {
            mockApi
        } else {
            realApi
        }
    }

    override suspend fun getMapObjects(): MapObjectsResponse {
        return currentApi().getMapObjects()
    }

    override suspend fun getMapObjectsState(): MapObjectsStateResponse {
        return currentApi().getMapObjectsState()
    }

    override suspend fun getMapObjectsClusters(): ClustersResponse {
        return currentApi().getMapObjectsClusters()
    }

    override suspend fun getClusterDetails(regions: List<String>): ClustersDetailsResponse {
        return currentApi().getClusterDetails(regions)
    }

    override suspend fun getPartnersAtmDetails(rbAtmId: String): PartnersAtmDetailsResponse {
        return currentApi().getPartnersAtmDetails(rbAtmId)
    }

    override suspend fun getTelvoroAtmDetails(id: String): TelvoroAtmDetailsResponse {
        return currentApi().getTelvoroAtmDetails(id)
    }

    override suspend fun getTelvoroBranchDetails(id: String): TelvoroBranchDetailsResponse {
        return currentApi().getTelvoroBranchDetails(id)
    }
}
