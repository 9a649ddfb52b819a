/*
 * Keeps two separate in-memory city lists: saveCities feeds getCachedCities and replaceCities
 * feeds getCities, and neither write touches the other list.
 */
package productorder

import ru.telvoro.talsara.data.storage.DeliveryCitiesDataCache
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity

internal class DeliveryCitiesCache : DeliveryCitiesDataCache {

    /**
     * Volatile makes a reference set on one thread visible to readers on another; the lists are
     * held as given, not copied.
     */
    @Volatile
    private var cities: List<DeliveryCityEntity>? = null

    @Volatile
    private var citiesBuffer: ArrayList<DeliveryCityEntity>? = null

    override fun saveCities(newDeliveryCities: List<DeliveryCityEntity>) {
        cities = newDeliveryCities
    }

    override fun getCities(): List<DeliveryCityEntity> = citiesBuffer.orEmpty()

    override fun getCachedCities(): List<DeliveryCityEntity> = cities.orEmpty()

    override fun replaceCities(deliveryCities: ArrayList<DeliveryCityEntity>) {
        citiesBuffer = deliveryCities
    }
}
