package ru.telvoro.zenlator.domain.repo

import ru.telvoro.zenlator.domain.entity.DeltaValueEntity
import ru.telvoro.zenlator.domain.entity.DiagramDetailsEntity
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity

/**
 * Each call gives RestApi's response as it is (ZenlaTorRepositoryImpl); failures are thrown.
 */
interface ZenlaTorRepository {
    suspend fun saveFiltersRequest(filters: SaveFiltersRequestEntity)
    /**
     * The showcase is fetched per currency code, so changing currency needs a new fetch.
     */
    suspend fun fetchShowcase(currencyCode: String): ZenlaTorEntity
    suspend fun fetchProductDetails(id: String): DiagramDetailsEntity
    /**
     * Period and date are plain strings, so callers convert typed values before calling; a null
     * date is sent as no start date.
     */
    suspend fun fetchDeltaPeriod(value: String, date: String?, currencyCode: String): DeltaValueEntity
}
