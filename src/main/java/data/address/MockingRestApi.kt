/*
 * Each method pairs the path of the matching restApi method reference with status 200 and a named
 * JSON asset, then makes the real call so the interceptor can answer it. The order matters. If the
 * call ran before registration, the request would go out without its canned answer.
 */
package data.address

import app.autotest.MockInterceptor
import ru.telvoro.addressv2.data.network.api.RestApi

// Registers a canned JSON response for each call before delegating to the real API.
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Same pattern in every override: register for this method's path, then delegate with the
     * caller's arguments unchanged.
     */
    override suspend fun getMapObjects(): MapObjectsResponse {
        autoTestMocker.registerPathMock(
            restApi::getMapObjects
        ).respondOk(200, "address_v2_points.json")
        return restApi.getMapObjects()
    }

    override suspend fun getMapObjectsState(): MapObjectsStateResponse {
        autoTestMocker.registerPathMock(
            restApi::getMapObjectsState
        ).respondOk(200, "address_v2_state.json")
        return restApi.getMapObjectsState()
    }

    override suspend fun getMapObjectsClusters(): ClustersResponse {
        autoTestMocker.registerPathMock(
            restApi::getMapObjectsClusters
        ).respondOk(200, "address_v2_clusters.json")
        return restApi.getMapObjectsClusters()
    }

    /**
     * The canned file does not depend on regions. Any list of regions gets the same cluster
     * details.
     */
    override suspend fun getClusterDetails(regions: List<String>): ClustersDetailsResponse {
        autoTestMocker.registerPathMock(
            restApi::getClusterDetails
        ).respondOk(200, "address_v2_cluster_details.json")
        return restApi.getClusterDetails(regions)
    }

    /**
     * As with the other detail calls, the id reaches the real call but not the mock registration,
     * so every id gets one response.
     */
    override suspend fun getPartnersAtmDetails(id: String): PartnersAtmDetailsResponse {
        autoTestMocker.registerPathMock(
            restApi::getPartnersAtmDetails
        ).respondOk(200, "address_v2_partners_atm_details.json")
        return restApi.getPartnersAtmDetails(id)
    }

    override suspend fun getTelvoroAtmDetails(id: String): TelvoroAtmDetailsResponse {
        autoTestMocker.registerPathMock(
            restApi::getTelvoroAtmDetails
        ).respondOk(200, "address_v2_raif_atm_details.json")
        return restApi.getTelvoroAtmDetails(id)
    }

    override suspend fun getTelvoroBranchDetails(id: String): TelvoroBranchDetailsResponse {
        autoTestMocker.registerPathMock(
            restApi::getTelvoroBranchDetails
        ).respondOk(200, "address_v2_raif_branch_details.json")
        return restApi.getTelvoroBranchDetails(id)
    }
}
