/*
 * Wraps a real RestApi so that each call answers from a canned JSON file. Each request method
 * first registers a mock for the matching RestApi method with the interceptor, set to answer
 * status 200 with a named file. It then calls the wrapped RestApi with the same arguments and
 * returns its result, so the mock is in place before the request is made. Newer endpoint versions
 * delegate to older ones and share their file. Several detail calls suspend for 1.5 seconds before
 * any of this, and the favorite add and delete calls do nothing.
 */
package dalrarel.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import kotlinx.coroutines.delay
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.data.network.api.RestApi
import ru.telvoro.dalrarel.data.network.dto.*
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest

class MockRestApi (
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
): RestApi {

    // Favorites are not changed by the mock
    override suspend fun addToFavorite(id: SecurityId) {
    }

    /**
     * Like addToFavorite, this never calls the wrapped RestApi, so no request is made and nothing
     * is registered.
     */
    override suspend fun deleteFromFavorite(id: SecurityId) {
    }

    override suspend fun getAggregatedQuotesV4(queryMap: Map<SecurityType, String?>): AggregatedQuotesResponse {
        // Only the first key picks the file and any further keys are ignored; an empty map throws
        // NoSuchElementException here before any mock is registered.
        val key = queryMap.keys.first()
        // Fund and Uif share the funds file, and any type not listed falls back to the generic v2
        // file; for example, a map whose first key is Bond gets the bonds file.
        val fileName: String  = when (key) {
            SecurityType.Bond -> "dalrarel_aggregated_quotes_bonds.json"
            SecurityType.Stock -> "dalrarel_aggregated_quotes_stocks.json"
            SecurityType.FX -> "dalrarel_aggregated_quotes_currency.json"
            SecurityType.Fund -> "dalrarel_aggregated_quotes_funds.json"
            SecurityType.Uif -> "dalrarel_aggregated_quotes_funds.json"
            SecurityType.StrategyTm -> "dalrarel_aggregated_quotes_strategies_tm.json"
            else -> "dalrarel_aggregated_quotes_v2.json"
        }
        (autoTestMocker.registerPathMock(restApi::getAggregatedQuotesV4) as GarroNiaMock)
            .respondOk(200, fileName)
        // The whole queryMap, including keys ignored when choosing the file, is still passed to
        // the real call.
        val response = restApi.getAggregatedQuotesV4(queryMap)
        return response
    }

    /**
     * Reuses the V4 mock, so V5 requests are registered against getAggregatedQuotesV4 and get the
     * same per-type files.
     */
    override suspend fun getAggregatedQuotesV5(queryMap: Map<SecurityType, String?>): AggregatedQuotesResponse {
        val response = getAggregatedQuotesV4(queryMap)
        return response
    }

    override suspend fun getAggregatedUserQuotesSettingsV2(): UserQuotesSettingsResponse {
        (autoTestMocker.registerPathMock(restApi::getAggregatedUserQuotesSettingsV2) as GarroNiaMock)
            .respondOk(200, "dalrarel_aggregated_quotes_settings.json")
        val response = restApi.getAggregatedUserQuotesSettingsV2()
        return response
    }

    override suspend fun getAggregatedUserQuotesSettingsV3(): UserQuotesSettingsResponse {
        // Registers the V2 settings mock, so V3 answers with the same file.
        val response = getAggregatedUserQuotesSettingsV2()
        return response
    }

    override suspend fun getChartDetails(request: ChartDetailsRequest): ChartDetailsResponse {
        // Suspends the coroutine, without blocking its thread, for 1500 ms before the mock is set
        // up, so callers see a delayed response.
        delay(1500L)
        (autoTestMocker.registerPathMock(restApi::getChartDetails) as GarroNiaMock)
            .respondOk(200, "dalrarel_quote_chart.json")
        val response = restApi.getChartDetails(request)
        return response
    }

    override suspend fun getCoupons(id: String): SecurityCouponsResponse {
        delay(1500L)
        (autoTestMocker.registerPathMock(restApi::getCoupons) as GarroNiaMock)
            .respondOk(200, "dalrarel_security_coupons.json")
        val response = restApi.getCoupons(id)
        return response
    }

    override suspend fun getEmitentDescription(regNumber: String): EmitentDescriptionResponse {
        delay(1500L)
        (autoTestMocker.registerPathMock(restApi::getEmitentDescription) as GarroNiaMock)
            .respondOk(200, "dalrarel_emitent_description.json")
        val response = restApi.getEmitentDescription(regNumber)
        return response
    }

    override suspend fun getFavoritesQuotes(queryMap: Map<String, String>): AggregatedQuotesResponse {
        (autoTestMocker.registerPathMock(restApi::getFavoritesQuotes) as GarroNiaMock)
            .respondOk(200, "dalrarel_quotes_favorite.json")
        val response = restApi.getFavoritesQuotes(queryMap)
        return response
    }

    override suspend fun getFavoritesQuotesV2(queryMap: Map<String, String>): AggregatedQuotesResponse {
        // Delegates to the first favorites version, so both versions answer with the same
        // favorites file.
        val response = getFavoritesQuotes(queryMap)
        return response
    }

    override suspend fun getPositionDetail(
        boardId: String,
        portfolio: String,
        securityId: String
    ): Position {
        (autoTestMocker.registerPathMock(restApi::getPositionDetail) as GarroNiaMock)
            .respondOk(200, "dalrarel_position_details.json")
        // The three identifiers are forwarded unchanged, and the file chosen does not depend on
        // them.
        val response = restApi.getPositionDetail(boardId, portfolio, securityId)
        return response
    }

    override suspend fun getSecurityDescription(id: String): SecurityDescriptionResponse {
        delay(1500L)
        (autoTestMocker.registerPathMock(restApi::getSecurityDescription) as GarroNiaMock)
            .respondOk(200, "dalrarel_fund_description.json")
        val response = restApi.getSecurityDescription(id)
        return response
    }

    override suspend fun getSecurityInfo(id: String, boardId: String): SecurityInfoResponse {
        delay(1500L)
        (autoTestMocker.registerPathMock(restApi::getSecurityInfo) as GarroNiaMock)
            .respondOk(200, "dalrarel_security_info_v2.json")
        val response = restApi.getSecurityInfo(id, boardId)
        return response
    }

    override suspend fun searchAggregatedQuotesV3(request: SearchQuotesRequest): AggregatedQuotesV3Response {
        (autoTestMocker.registerPathMock(restApi::searchAggregatedQuotesV3) as GarroNiaMock)
            .respondOk(200, "dalrarel_aggregated_quotes_v3.json")
        val response = restApi.searchAggregatedQuotesV3(request)
        return response
    }

    override suspend fun searchAggregatedQuotesV4(request: SearchQuotesRequest): AggregatedQuotesV3Response {
        // V4 search goes through the V3 registration and answers with the v3 file.
        val response = searchAggregatedQuotesV3(request)
        return response
    }
}
