/*
 * Cache that takes delivery geo areas as an ArrayList and returns them as a List.
 */
package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.DeliveryGeoAreaEntity

interface DeliveryGeoAreasDataCache {

	fun saveGeoAreas(geoAreas: ArrayList<DeliveryGeoAreaEntity>)

	fun getGeoAreas(): List<DeliveryGeoAreaEntity>
}
