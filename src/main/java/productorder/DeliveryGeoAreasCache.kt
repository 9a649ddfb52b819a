package productorder

import ru.telvoro.talsara.data.storage.DeliveryGeoAreasDataCache
import ru.telvoro.talsara.domain.entity.DeliveryGeoAreaEntity

/**
 * Holds the caller's list without copying or synchronization, so later changes to that list show
 * through. Before the first save it reads as an empty list.
 */
class DeliveryGeoAreasCache : DeliveryGeoAreasDataCache {

    private var geoAreas: ArrayList<DeliveryGeoAreaEntity>? = null

    override fun saveGeoAreas(data: ArrayList<DeliveryGeoAreaEntity>) {
        geoAreas = data
    }

    override fun getGeoAreas(): List<DeliveryGeoAreaEntity> = geoAreas.orEmpty()
}
