package ru.telvoro.zenlator.domain.repo

import ru.telvoro.zenlator.domain.entity.DeltaPeriodEntity
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.entity.SavingProductDetailsEntity
import ru.telvoro.zenlator.domain.entity.SavingProductEntity

interface ZenlaTorRepository {
    suspend fun saveFiltersRequest(filters: SaveFiltersRequestEntity): Result<Unit>
    /**
     * The showcase list is fetched per currency code, so changing currency needs a new fetch.
     */
    suspend fun fetchShowcase(currencyCode: String): Result<List<SavingProductEntity>>
    suspend fun fetchProductDetails(id: String): Result<SavingProductDetailsEntity>
    /**
     * Period and date are plain strings, so callers convert typed values before calling.
     */
    suspend fun fetchDeltaPeriod(id: String, period: String, date: String): Result<DeltaPeriodEntity>
}
