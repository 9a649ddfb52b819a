/*
 * Loads branches near a coordinate and derives delivery cities from them. refreshDeliveryCities
 * fetches branches through the RestApi behind repository.first, using the device location or the
 * address coordinates. It saves them into the BranchesStorage behind repository.second and stores
 * their distinct city names through deliveryCityInteractor's repository. findBranchesByCity reads
 * branches via repository.loadBranches and filters them by city.
 */
package app.interactor

import app.adapters.DelegatingAdapter
import app.ui5.SharedHolder
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.storage.BranchesStorage
import ru.telvoro.talsara.domain.entity.BranchModelEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.interactor.BranchesInteractor
import ru.telvoro.talsara.infrastructure.exception.NoDataForFetchingBranchesException

class BranchesInteractorImpl(
    val repository: SharedHolder,
    val deliveryCityInteractor: DeliveryCitiesInteractorImpl,
    val locationActions: DelegatingAdapter
) : BranchesInteractor {

    suspend fun findBranchesByCity(name: String): List<BranchModelEntity> {
        val branches = repository.loadBranches()
        val result = mutableListOf<BranchModelEntity>()
        // Exact, case-sensitive comparison; an unknown name yields an empty list.
        branches.forEach { if (it.address.city == name) result.add(it) }
        return result
    }

    suspend fun resolveCoordinates(): Pair<String, String>? {
        val point = locationActions.fetchLocation()
        // A null location yields null, which lets loadBranchesForAddress fall back to the address.
        return (point?.let { Pair(it.latitude.toString(), it.longitude.toString()) })
    }

    suspend fun loadBranchesForAddress(fetchLocation: Boolean, address: FormAddressEntity): List<BranchModelEntity> {
        val latitude = address.geoLatitude
        val longitude = address.geoLongitude
        // The device location wins; the address coordinates are the fallback
        val coordinate = (if (fetchLocation) resolveCoordinates() else null) ?: run {
            // Also reached when fetchLocation is true but no location is available; a missing
            // latitude or longitude throws.
            if (latitude == null || longitude == null) {
                throw NoDataForFetchingBranchesException()
            }
            Pair(latitude, longitude)
        }
        return (repository.first as RestApi).getBranches(coordinate.first, coordinate.second)
    }

    suspend fun refreshDeliveryCities(fetchLocation: Boolean, address: FormAddressEntity) {
        val branches = loadBranchesForAddress(fetchLocation, address)
        (repository.second as BranchesStorage).saveBranches(branches)
        // Each name fills both fields of DeliveryCityEntity; branches in cities A, A and B save
        // two entries.
        val cities = branches.map { it.address.city }.distinct()
        deliveryCityInteractor.repository.citiesStorage.saveCities(cities.map { DeliveryCityEntity(it, it) })
    }
}
