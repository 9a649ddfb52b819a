/*
 * Works out which city a client's delivery should use, and whether the device's current location
 * is in the configured country. getClientCity checks the address's city, then its region, against
 * the delivery city list, and falls back to a default city string otherwise. The city list comes
 * from stored cities, or from a repository fetch when storage is empty. The current location is
 * read through the adapter's delegate and turned into an address by a coordinate lookup.
 */
package app.interactor

import app.adapters.DelegatingAdapter
import app.order.repository.DadataAddressRepository
import app.order.repository.TalsaRaRepositoryImpl
import util.LazyFactory
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import android.location.Location
import ru.telvoro.talsara.LocationActions
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.interactor.ClientCityInteractor

class ClientCityInteractorImpl(
    val repository: TalsaRaRepositoryImpl,
    val resourcesManager: ResourceManager,
    val locationActions: DelegatingAdapter,
    val dadataRepository: DadataAddressRepository,
) : ClientCityInteractor {

    private val defaultCity by LazyFactory.create { resourcesManager.getString(R.string.moscow_city_name) }
    private val countryIsoCode by LazyFactory.create { resourcesManager.getString(R.string.ru_iso_code) }

    override suspend fun getClientCity(address: FormAddressEntity): String {
        // A null list, meaning loading failed, returns the default city at once.
        val deliveryCities = getDeliveryCities() ?: return defaultCity
        val city = address.city
        val region = address.region

        // City wins over region: if the city is "A" and the region is "B" and both are listed, "A"
        // is returned; if only "B" is listed, "B" is returned; if neither is listed, the default
        // is returned.
        if (city != null && deliveryCities.any { it.name == city }) return city
        if (region != null && deliveryCities.any { it.name == region }) return region
        return defaultCity
    }

    override suspend fun isCurrentCountryAddress(): Boolean? {
        // Returns null, not false, when there is no location or the lookup finds no address.
        val address = getLocationAddress() ?: return null

        return address.countryIsoCode == countryIsoCode
    }

    suspend fun getLocationAddress(): Dadata.Address? {
        val location = (locationActions.delegate as LocationActions).getCurrentLocation() as Location?
        return location?.let {
            dadataRepository.findFirstRawAddress(
                latitude = location.latitude,
                longitude = location.longitude,
            )
        }
    }

    /**
     * An empty stored list counts as missing and triggers a fetch; an exception from either call
     * becomes null.
     */
    suspend fun getDeliveryCities(): List<DeliveryCityEntity>? =
        runCatching { repository.citiesStorage.getCities().ifEmpty { null } ?: repository.fetchDeliveryCities() }
            .getOrNull()
}
