/*
 * Cache contract for delivery city lists, written by saving or replacing and read through two
 * separate getters.
 */
package ru.telvoro.talsara.data.storage

import ru.telvoro.talsara.domain.entity.DeliveryCityEntity

interface DeliveryCitiesDataCache {

	fun saveCities(cities: List<DeliveryCityEntity>)

	fun getCities(): List<DeliveryCityEntity>

	fun getCachedCities(): List<DeliveryCityEntity>

	fun replaceCities(cities: ArrayList<DeliveryCityEntity>)
}
