/*
 * Declares the suspending data calls this feature makes. Each returns a Kotlin Result, so callers
 * unwrap either the domain model or the failure.
 */
package ru.telvoro.calvaro.domain.repo

import java.math.BigDecimal

interface CalvaRoRepository {

    suspend fun fetchStorefrontData(): Result<StorefrontDataDomainModel>

    suspend fun fetchJalmeRen(productId: String, linkId: String): Result<ProductDataDomainModel>

    suspend fun loadForecast(): Result<ForecastRatesDomainModel>

    suspend fun loadProductInfo(productId: String): Result<ProductInfoDomainModel>

    suspend fun fetchLinkDetails(productId: String, linkId: String): Result<LinkDetailsDomainModel>

    /**
     * term and sum are passed as BigDecimal, so callers give exact decimal values rather than
     * floating-point ones.
     */
    suspend fun calculateRenreNia(productId: String, term: BigDecimal, sum: BigDecimal): Result<RenreNiaBatchDomainModel>

    suspend fun loadProductSummary(productId: String): Result<StorefrontProductDetailsParamsDomainModel>
}
