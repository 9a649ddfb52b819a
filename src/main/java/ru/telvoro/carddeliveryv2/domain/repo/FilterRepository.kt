package ru.telvoro.carddeliveryv2.domain.repo

import ru.telvoro.businessmodel.delivery.model.PointType
import kotlinx.coroutines.flow.Flow

/**
 * Репозиторий, содержащий значение фильтров, выбранных пользователем на карте
 */
interface FilterRepository {

    fun observeFilters(): Flow<Array<PointType>>

    fun setFilters(filters: Array<PointType>)

    /**
     * This is a synchronous read alongside observeFilters. Arrays are mutable, so do not change a
     * returned array in place.
     */
    fun getFilters(): Array<PointType>

    fun clearFilters()
}
