/*
 * Adapts RestApi responses into domain entities for AddressRepository, one suspend api call per
 * method and no state beyond the api reference. Cluster, point-state and point lists are mapped
 * into ClusterEntity, PointStateEntity and PointEntity; the id-based and uuid-list methods return
 * the api result unchanged.
 */
package addressv2.repo

import ru.telvoro.addressv2.data.network.api.RestApi
import ru.telvoro.addressv2.domain.entity.ClusterEntity
import ru.telvoro.addressv2.domain.entity.PointEntity
import ru.telvoro.addressv2.domain.entity.PointStateEntity
import ru.telvoro.addressv2.domain.repo.AddressRepository

class AddressRepositoryImpl(
    private val api: RestApi
) : AddressRepository {

    /**
     * Keeps every map key and converts only the list under it, so an empty list stays an empty
     * list under its key.
     */
    override suspend fun getAddresses() = api.getMapObjectsClusters().mapValues {
        it.value.map { address -> ClusterEntity(address.id, address.latitude, address.longitude, address.points) }
    }

    override suspend fun fetchAddressById(id: String) = api.getTelvoroBranchDetails(id)

    override suspend fun saveAddress(id: String) = api.getPartnersAtmDetails(id)

    override suspend fun deleteAddress(id: String) = api.getTelvoroAtmDetails(id)

    /**
     * associate keeps the last item when two share an id, so duplicate ids collapse into one
     * PointStateEntity.
     */
    override suspend fun getCachedAddresses() =
        api.getMapObjectsState().associate { it.id to PointStateEntity(it.isCashInActive) }

    override suspend fun clearCache() = api.getMapObjects().map {
        PointEntity(it.uuid, it.latitude, it.longitude, it.bankId, it.bankPointType)
    }

    override suspend fun saveAddresses(uuids: List<String>) = api.getClusterDetails(uuids)

}
