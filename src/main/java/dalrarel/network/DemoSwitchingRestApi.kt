/*
 * Implements RestApi by forwarding every call to one of two RestApi instances, which DemoMode
 * chooses on each call: the mock one when demo mode is enabled and the real one otherwise. Each
 * override passes its arguments unchanged and returns the delegate's result as is. Callers get the
 * same types and suspension whichever delegate serves them.
 */
package dalrarel.network

import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.data.network.api.RestApi
import ru.telvoro.dalrarel.data.network.dto.SearchQuotesRequest
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.core.model.DemoMode

/** Класс запроса rest методов с переключением демо и реальности*/
class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
) : RestApi {

    /** Текущий API в зависимости от демо-режима */
    private val currentApi: RestApi
        get() = if (isDemo.isEnabled()) mockRestApi else restApi

    /**
     * currentApi is a getter, so every call reads isDemo.isEnabled() again. Switching demo mode
     * takes effect on the next request without rebuilding this class.
     */
    override suspend fun addToFavorite(securityId: SecurityId) {
        // Exceptions thrown by either delegate reach the caller unchanged, since nothing here
        // catches them.
        currentApi.addToFavorite(securityId)
    }

    override suspend fun deleteFromFavorite(securityId: SecurityId) {
        currentApi.deleteFromFavorite(securityId)
    }

    /**
     * Expression-bodied overrides take their return type from the delegate call, which must match
     * RestApi's declared type, so the wrapper does no mapping of its own.
     */
    override suspend fun getAggregatedQuotesV4(query: Map<String, String>) =
        currentApi.getAggregatedQuotesV4(query)

    override suspend fun getAggregatedQuotesV5(query: Map<String, String>) =
        currentApi.getAggregatedQuotesV5(query)

    override suspend fun getAggregatedUserQuotesSettingsV2() =
        currentApi.getAggregatedUserQuotesSettingsV2()

    override suspend fun getAggregatedUserQuotesSettingsV3() =
        currentApi.getAggregatedUserQuotesSettingsV3()

    override suspend fun getChartDetails(request: ChartDetailsRequest) =
        currentApi.getChartDetails(request)

    override suspend fun getCoupons(securityId: String) =
        currentApi.getCoupons(securityId)

    override suspend fun getEmitentDescription(id: String) =
        currentApi.getEmitentDescription(id)

    override suspend fun getFavoritesQuotes(query: Map<String, String>) =
        currentApi.getFavoritesQuotes(query)

    override suspend fun getFavoritesQuotesV2(query: Map<String, String>) =
        currentApi.getFavoritesQuotesV2(query)

    /**
     * All three ids are Strings, so the compiler would not catch them being passed in a different
     * order; the forwarded order must stay aligned with the parameter list.
     */
    override suspend fun getPositionDetail(
        accountId: String,
        securityId: String,
        boardId: String
    ) = currentApi.getPositionDetail(accountId, securityId, boardId)

    override suspend fun getSecurityDescription(securityId: String) =
        currentApi.getSecurityDescription(securityId)

    override suspend fun getSecurityInfo(
        securityId: String,
        boardId: String
    ) = currentApi.getSecurityInfo(securityId, boardId)

    /**
     * Each versioned method forwards to the method of the same version on the chosen delegate,
     * never to another version.
     */
    override suspend fun searchAggregatedQuotesV3(request: SearchQuotesRequest) =
        currentApi.searchAggregatedQuotesV3(request)

    override suspend fun searchAggregatedQuotesV4(request: SearchQuotesRequest) =
        currentApi.searchAggregatedQuotesV4(request)
}
