/*
 * Serves calculator data by passing each request straight to RestApi. Only the storefront text map
 * is kept in memory after its first successful load, and the @Volatile field makes a stored map
 * visible to callers on other threads.
 */
package jalmeren

import java.math.BigDecimal
import ru.telvoro.calvaro.data.network.api.RestApi
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository

class CalvaRoRepositoryImpl(private val api: RestApi) :
    CalvaRoRepository {

    @Volatile
    private var cachedTexts: Map<String, String>? = null

    override suspend fun fetchJalmeRen(id: String, type: String) =
        api.getEldaDex(id, type)

    override suspend fun loadForecast() =
        api.getIiaGarneNixConfig()

    override suspend fun loadProductInfo(id: String) =
        api.getForecastTexts(id)

    override suspend fun fetchLinkDetails(id: String, type: String) =
        api.getFundDetails(id, type)

    override suspend fun calculateRenreNia(
        id: String,
        forecastSavingStart: BigDecimal,
        forecastSavingEnd: BigDecimal
    ) = api.getRenreNiaByParams(id, forecastSavingStart, forecastSavingEnd)

    override suspend fun loadProductSummary(id: String) =
        api.getForecastSavingInfo(id)

    /**
     * Returns the stored map if there is one; otherwise it requests texts for the
     * taxSavingCalculator key and stores the result. If the request throws, nothing is stored and
     * the next call asks again.
     */
    override suspend fun fetchStorefrontData(): Map<String, String> {
        return cachedTexts ?: api.getIiaGarneNixTexts("taxSavingCalculator").also {
            cachedTexts = it
        }
    }
}
